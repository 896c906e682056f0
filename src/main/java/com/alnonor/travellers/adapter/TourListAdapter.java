/*
 * Adapts a list of tour names to a ListView. Each row inflates tour_row only when no recycled view
 * is offered, and otherwise reuses that view, setting only the tour_name text. getItem returns the
 * name and getItemId returns the position itself.
 */
package com.alnonor.travellers.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alnonor.travellers.R;

import java.util.List;

/**
 * Rows of the tour list: one TextView a tour name.
 */
public class TourListAdapter extends BaseAdapter {

    private List<String> tours;
    private Context context;

    public TourListAdapter(List<String> tours, Context context) {
        // The list is kept by reference, so the counts and rows always reflect its current
        // contents.
        this.tours = tours;
        this.context = context;
    }

    @Override
    public int getCount() {
        return tours.size();
    }

    @Override
    public Object getItem(int position) {
        return tours.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; only its text is reset, so any other state on it
        // carries over.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.tour_row, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tour_name)).setText(tours.get(position));
        return convertView;
    }
}
