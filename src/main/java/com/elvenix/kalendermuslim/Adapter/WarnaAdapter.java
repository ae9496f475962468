/*
 * Binds a list of Puasa records to RecyclerView rows inflated from list_item_puasa. Each row shows
 * an HTML-rendered title, a plain subtitle and a drawable background taken from its record. The
 * caller passes the list in at construction and may register one OnItemClickListener. Each
 * ViewHolder forwards taps on its whole row to that listener along with the row's position. The
 * adapter keeps the caller's list reference, so the row count follows that list's size.
 */
package com.elvenix.kalendermuslim.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elvenix.kalendermuslim.Model.Puasa;
import com.elvenix.kalendermuslim.R;

import java.util.List;

public class WarnaAdapter extends RecyclerView.Adapter<WarnaAdapter.ViewHolder> {

    private Context context;
    private List<Puasa> items;

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView title, subtitle;
        View llPuasa;

        public ViewHolder(View itemView) {
            super(itemView);

            llPuasa = itemView.findViewById(R.id.llRounded);
            title = itemView.findViewById(R.id.tvTitle);
            subtitle = itemView.findViewById(R.id.tvSubtitle);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The listener is optional; with none set, taps on a row do nothing.
            if (mItemClickListener != null) {
                // The third argument is always false because only ordinary clicks are wired to the
                // listener.
                mItemClickListener.onItemClick(v, getPosition(), false /* isLongClick */);
            }
        }
    }

    // allows clicks events to be caught
    OnItemClickListener mItemClickListener;
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }
    public static interface OnItemClickListener {
        public void onItemClick(View view, int position, boolean isLongClick);
    }

    /**
     * Provide a suitable constructor (depends on the kind of dataset)
     * */
    public WarnaAdapter(Context context, List<Puasa> items) {
        this.context = context;
        this.items = items;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext()) .inflate(R.layout.list_item_puasa, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Puasa item = items.get(position);

        // Titles are parsed as HTML, so any markup in a title is rendered as styling in the row.
        Spanned desc = Html.fromHtml(item.getTitle());

        holder.title.setText(desc);
        holder.subtitle.setText(item.getSubTitle());
        // getBg() must hold a drawable resource id, such as the R.drawable values KetWarnaFragment
        // puts into each record.
        holder.llPuasa.setBackgroundResource(item.getBg());

        // Keeps the bound record on the row view, so a click handler can read it back from the
        // view passed to onItemClick.
        holder.itemView.setTag(item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
