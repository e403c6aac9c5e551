#!/usr/bin/env bash
# Run by Maven: puts the AARs' classes in target/classes, links their and the app's resources
# with aapt2, compiles the R classes, and tells Robolectric where the linked resources are.
set -e
cd target && rm -rf aars && mkdir -p aars classes/com/android/tools
R=() P=
for a in aar/*.aar; do
  d=aars/$(basename $a .aar) && mkdir $d && (cd $d && jar xf ../../$a)
  (cd classes && jar xf ../$d/classes.jar)
  P=$P:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
  if [ -d $d/res ]; then aapt2 compile --dir $d/res -o $d.zip && R+=(-R $d.zip); fi
done
aapt2 compile --dir ../src/main/res -o aars/app.zip
aapt2 link --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk -o res.apk \
  --manifest ../src/main/AndroidManifest.xml "${R[@]}" -R aars/app.zip --java aars/gen --extra-packages ${P#:}
javac -d classes $(find aars/gen -name R.java)
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.a.recyclerview\n' \
  $PWD/res.apk $PWD/../src/main/AndroidManifest.xml > classes/com/android/tools/test_config.properties
