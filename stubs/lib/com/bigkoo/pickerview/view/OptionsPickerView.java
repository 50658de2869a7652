// Stand-in for Android-PickerView's (com.bigkoo.pickerview) OptionsPickerView, which no registry here serves: a
// dialog at the bottom of the screen with up to three linked lists (choosing in one list refills the next ones)
// and a 确定 button that reports the chosen positions. Each item shows as String.valueOf(item).
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> {
    private static final int TEXT_COLOR_OUT = 0xFFA8A8A8;
    private final Context context;
    private final OnOptionsSelectListener listener;
    private final String title;
    private final int dividerColor;
    private final int textColorCenter;
    private final int contentTextSize;
    private List<T> options1 = Collections.emptyList();
    private List<List<T>> options2;
    private List<List<List<T>>> options3;
    /** The chosen position in each list. */
    private final int[] selected = new int[3];
    private final List<Column> columns = new ArrayList<>();
    private Dialog dialog;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title, int dividerColor,
                             int textColorCenter, int contentTextSize) {
        this.context = context;
        this.listener = listener;
        this.title = title;
        this.dividerColor = dividerColor;
        this.textColorCenter = textColorCenter;
        this.contentTextSize = contentTextSize;
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1 == null ? Collections.<T>emptyList() : options1;
        this.options2 = options2;
        this.options3 = options3;
        selected[0] = selected[1] = selected[2] = 0;
        if (dialog != null) {
            refresh(0);
        }
    }

    public void show() {
        if (dialog == null) {
            dialog = createDialog();
        }
        refresh(0);
        dialog.show();
    }

    private Dialog createDialog() {
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (12 * density);
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0xFFF5F5F5);
        TextView cancel = barText("取消", pad);
        TextView titleView = barText(title, pad);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(Color.BLACK);
        final TextView confirm = barText("确定", pad);
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        root.addView(bar);

        LinearLayout lists = new LinearLayout(context);
        for (int i = 0; i < selected.length; i++) {
            final int column = i;
            ListView listView = new ListView(context);
            listView.setDivider(new ColorDrawable(dividerColor));
            listView.setDividerHeight(1);
            Column adapter = new Column(listView, column);
            columns.add(adapter);
            listView.setAdapter(adapter);
            // Here a choice is made by tapping a row of a ListView, unlike the library, which has
            // scrolling wheels. A tap also resets every later list to its first item.
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    selected[column] = position;
                    for (int deeper = column + 1; deeper < selected.length; deeper++) {
                        selected[deeper] = 0;
                    }
                    refresh(column);
                }
            });
            lists.addView(listView, new LinearLayout.LayoutParams(0, (int) (220 * density), 1));
        }
        root.addView(lists);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // With nothing to choose from there is no choice to report.
                if (!options1.isEmpty() && listener != null) {
                    listener.onOptionsSelect(selected[0], selected[1], selected[2], confirm);
                }
            }
        });
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    private TextView barText(String text, int pad) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setTextColor(0xFF057DFF);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    /** Refills the lists after the one that changed (and that one, to show its choice). */
    private void refresh(int changed) {
        List<?> list2 = options2 != null && selected[0] < options2.size() ? options2.get(selected[0]) : null;
        List<?> list3 = options3 != null && selected[0] < options3.size()
                && selected[1] < options3.get(selected[0]).size() ? options3.get(selected[0]).get(selected[1]) : null;
        List<?>[] items = new List<?>[]{options1, list2, list3};
        for (int i = changed; i < columns.size(); i++) {
            columns.get(i).setItems(items[i]);
        }
    }

    private class Column extends BaseAdapter {
        private final ListView listView;
        private final int column;
        private List<?> items = Collections.emptyList();

        Column(ListView listView, int column) {
            this.listView = listView;
            this.column = column;
        }

        void setItems(List<?> items) {
            this.items = items == null ? Collections.emptyList() : items;
            listView.setVisibility(items == null ? View.GONE : View.VISIBLE);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
            int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
            view.setPadding(pad, pad, pad, pad);
            view.setGravity(Gravity.CENTER);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, contentTextSize);
            view.setText(String.valueOf(items.get(position)));
            view.setTextColor(position == selected[column] ? textColorCenter : TEXT_COLOR_OUT);
            return view;
        }
    }
}
