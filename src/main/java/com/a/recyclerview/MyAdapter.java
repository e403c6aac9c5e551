/*
 * Feeds the parallel name and icon arrays into RecyclerView rows and reports taps by position. The
 * RecyclerView calls getItemCount, then onCreateViewHolder for each new row view and
 * onBindViewHolder to fill a holder for an index. Holders are reused, so every bind overwrites
 * both the text and the image. Each holder attaches its click handler once, at construction. That
 * handler forwards the holder's current adapter position to whichever listener
 * setOnRecyclerItemClickListener last stored.
 */
package com.a.recyclerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> {
    private int[] foodIcon;
    private String[] foodName;
    /**
     * Null until set; taps made before then are dropped.
     */
    private MyAdapter.OnRecyclerItemListener onRecyclerItemListener;

    private Context context;


    public MyAdapter(String[] foodName, int[] foodIcon, Context context) {
        this.foodName = foodName;
        this.foodIcon = foodIcon;
        this.context = context;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.foodName.setText(foodName[position]);
        holder.foodIcon.setImageResource(foodIcon[position]);

    }


    @Override public int getItemCount()
    {
        // The count comes from the icon array alone. If foodName were shorter than foodIcon,
        // onBindViewHolder would throw.
        return foodIcon.length;
    }

    public void setOnRecyclerItemClickListener(OnRecyclerItemListener onRecyclerItemClickListener) {
        this.onRecyclerItemListener = onRecyclerItemClickListener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        private ImageView foodIcon;
        private TextView foodName;
        public MyViewHolder(View itemView) {
            super(itemView);
            foodIcon = itemView.findViewById(R.id.foodIcon);
            foodName = itemView.findViewById(R.id.foodName);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onRecyclerItemListener != null){
                        onRecyclerItemListener.OnRecyclerItemClick(getAdapterPosition());
                    }
                }
            });

        }
    }
    public interface OnRecyclerItemListener {
        void OnRecyclerItemClick(int position);
    }
}
