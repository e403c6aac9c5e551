/*
 * Shows foods in a two-column grid and, when a cell is tapped, asks in a dialog whether to choose
 * it. onCreate connects the RecyclerView to MyAdapter with two parallel arrays, then registers a
 * callback that receives the tapped position. That position indexes foodName for the dialog built
 * by showAlertDialog and for the confirm handler. The confirm handler shows a toast and writes the
 * choice into listTitle; the other button only shows a toast.
 */
package com.a.recyclerview;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MainActivity extends AppCompatActivity {

    private RecyclerView recycler;
    private TextView listTitle;
    /**
     * Drawable ids paired by index with foodName, 20 each. The adapter counts items by this
     * array's length, so both arrays must keep the same order and length.
     */
    private int[] foodIcon = {R.mipmap.dangao,R.mipmap.cha,R.mipmap.hanbao,R.mipmap.jitui,R.mipmap.kafei,R.mipmap.kaixinguo,R.mipmap.lanmei,
            R.mipmap.ningmeng,R.mipmap.niupai,R.mipmap.pijiu,R.mipmap.pisa,R.mipmap.qiyiguo,R.mipmap.regou,R.mipmap.sanmingzhi,R.mipmap.shengnvguo,
            R.mipmap.shutiao,R.mipmap.tusi,R.mipmap.yimian,R.mipmap.yingtao,R.mipmap.zhangyuxiaowanzi};
    private String[] foodName = {"蛋糕","茶","汉堡","鸡腿","咖啡","开心果","蓝莓","柠檬","牛排","啤酒","披萨","奇异果","热狗","三明治","圣女果","薯条","吐司","意面","樱桃","章鱼小丸子"};



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        recycler = findViewById(R.id.recycler);
        listTitle = findViewById(R.id.listTitle);
        // A span count of 2 lays the 20 items out as 10 rows of two.
        recycler.setLayoutManager(new GridLayoutManager(this,2));
        MyAdapter myAdapter = new MyAdapter(foodName,foodIcon,this);
        recycler.setAdapter(myAdapter);
        // Registering after setAdapter is enough: the holder reads the listener at click time and
        // ignores clicks while it is null.
        myAdapter.setOnRecyclerItemClickListener(new MyAdapter.OnRecyclerItemListener() {
            @Override
            public void OnRecyclerItemClick(final int position) {
                showAlertDialog(foodName[position], new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // position is final so these anonymous handlers can still read it when a
                        // button is pressed after OnRecyclerItemClick has returned.
                        Toast.makeText(MainActivity.this,foodName[position]+"马上就好",Toast.LENGTH_SHORT).show();
                        listTitle.setText("选定了"+foodName[position]);
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Toast.makeText(MainActivity.this,"不吃拉倒",Toast.LENGTH_SHORT).show();
                    }
                });

            }
        });

    }
    /**
     * Builds and at once shows a dialog titled with the item name. The second handler goes on the
     * neutral button, so dismissing with back or an outside touch calls neither handler.
     */
    public void showAlertDialog(String name, DialogInterface.OnClickListener positiveOnClickListener, DialogInterface.OnClickListener neutralOnClickListener){
        new AlertDialog.Builder(this).setTitle(name).setMessage("你想吃"+name+"吗？").setPositiveButton("是的",positiveOnClickListener)
                .setNeutralButton("并不",neutralOnClickListener).create().show();
    }
}
