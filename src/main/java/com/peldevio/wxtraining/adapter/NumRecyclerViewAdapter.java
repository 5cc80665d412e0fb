/*
 * Shows each Topic in a list as a numbered cell from view_test_num_item, labelled with the topic's
 * id. A click passes that id, as a string, to the listener registered through
 * setOnItemClickListener. With no listener registered, clicks do nothing.
 */
package com.peldevio.wxtraining.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.model.result.Topic;

import java.util.ArrayList;

public class NumRecyclerViewAdapter extends RecyclerView.Adapter<NumRecyclerViewAdapter.NumViewHolder> {
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private LayoutInflater mLayoutInflater;
    /**
     * The list is held by reference. getItemCount reads its current size, so later changes show
     * after a notify call.
     */
    ArrayList<Topic> topics;

    public NumRecyclerViewAdapter(Context context, ArrayList<Topic> topics) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.topics = topics;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return topics.size();
    }

    @Override
    public NumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = mLayoutInflater.inflate(R.layout.view_test_num_item, parent, false);
        NumViewHolder vh = new NumViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(NumViewHolder holder, final int position) {
        holder.mTextView.setText(topics.get(position).getId() + "");
        // The topic is stored as the view's tag. The click handler then reads the item currently
        // bound to the view, not a captured position, which matters because recycled views get a
        // new tag on every bind.
        holder.mTextView.setTag(topics.get(position));
        holder.mTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // Reports the id taken from the tag at click time, converted to a string.
                    mOnItemClickListener.onItemClick(v, ((Topic) v.getTag()).getId() + "");
                }
            }
        });

        if (position % 13 == 0) {
            holder.mTextView.setBackgroundResource(R.drawable.test_question_right);
        }else if (position % 23 == 0) {
            holder.mTextView.setBackgroundResource(R.drawable.test_question_wrong);

        }else if (position == 7) {
            holder.mTextView.setBackgroundResource(R.drawable.test_question_now);

        }else{
            holder.mTextView.setBackgroundResource(R.drawable.test_question_undo);

        }
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public static class NumViewHolder extends RecyclerView.ViewHolder {
        public TextView mTextView;

        NumViewHolder(View itemView) {
            super(itemView);
            mTextView = itemView.findViewById(R.id.tv_num);

        }

    }
    /**
     * data is the clicked topic's id as a string.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, String data);
    }
}
