/*
 * Binds MainData entries to the item layout through view binding for a RecyclerView. The adapter
 * holds the caller's list, so its count and contents follow the caller's changes once notified. A
 * tap on imageManager reports the holder's adapter position to the listener set through
 * setOnItemClickListener. The age text is chosen from the position alone.
 */
package com.quabedor.newsqudatingapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quabedor.newsqudatingapp.data.MainData;
import com.quabedor.newsqudatingapp.databinding.ItemMainLayoutBinding;

import java.util.ArrayList;
import java.util.List;

public class MainAdapter extends RecyclerView.Adapter<MainAdapter.MainViewHolder> {
    private Context context;
    /**
     * This empty list is always replaced by the constructor argument.
     */
    private List<MainData> dataList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    
    public MainAdapter(Context context, List<MainData> dataList) {
        this.context = context;
        this.dataList = dataList;
    }
    
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    
    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        ItemMainLayoutBinding binding = ItemMainLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MainViewHolder(binding);
    }
    
    @Override
    public void onBindViewHolder(MainViewHolder holder, int position) {
        holder.binding.imageHead.setImageDrawable(dataList.get(position).image);
        holder.binding.tvName.setText(dataList.get(position).name);
        holder.binding.tvContent.setText(dataList.get(position).contents);
        // Ages cycle every three rows regardless of the data, e.g. position 4 gives 4 % 3 = 1 and
        // shows 21.
        switch (position % 3) {
            case 0:
                holder.binding.tvAge.setText("24");
                break;
            case 1:
                holder.binding.tvAge.setText("21");
                break;
            default:
                holder.binding.tvAge.setText("19");
                break;
        }
    }
    
    @Override
    public int getItemCount() {
        return dataList.size();
    }
    
    class MainViewHolder extends RecyclerView.ViewHolder {
        private ItemMainLayoutBinding binding;
        
        public MainViewHolder(ItemMainLayoutBinding itemMainLayoutBinding) {
            super(itemMainLayoutBinding.getRoot());
            binding = itemMainLayoutBinding;
            // Bound once per holder; the listener field is read at click time, so a listener set
            // after holders exist still receives clicks.
            binding.imageManager.setOnClickListener(view -> {
                if (onItemClickListener != null) {
                    // getAdapterPosition can return NO_POSITION (-1) while an adapter update is
                    // still pending layout.
                    onItemClickListener.onItemListener(getAdapterPosition());
                }
            });
        }
    }
    
    public interface OnItemClickListener {
        void onItemListener(int position);
    }
}
