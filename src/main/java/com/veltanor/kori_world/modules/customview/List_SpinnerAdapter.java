/*
 * Serves a fixed list of strings to a Spinner. getView builds the closed-state row and
 * getDropDownView the rows of the open list, both through one helper that differs only in layout.
 * The item id is the position, and getItem returns the string itself.
 */
package com.veltanor.kori_world.modules.customview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Spinner adapter with one text row per string (the framework's simple spinner rows).
 */
public class List_SpinnerAdapter extends BaseAdapter {

    private Context context;
    private List<String> data;

    public List_SpinnerAdapter(Context context, List<String> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return row(android.R.layout.simple_spinner_item, position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return row(android.R.layout.simple_spinner_dropdown_item, position, convertView, parent);
    }

    // 행 하나: 문자열 하나를 보여주는 TextView
    private View row(int layout, int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflates only when nothing is recycled. Both framework layouts have a TextView as
            // their root, which the cast below relies on, and attachToRoot false leaves adding the
            // row to the spinner.
            convertView = LayoutInflater.from(context).inflate(layout, parent, false);
        }
        ((TextView) convertView).setText(data.get(position));
        return convertView;
    }
}
