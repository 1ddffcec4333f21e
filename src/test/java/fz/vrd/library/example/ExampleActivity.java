/*
 * Wires the adapter, head and foot into a RecyclerView that fills the screen. Both extra views are
 * added before setAdapter, so positions run head 0, fruits 1 to 3, foot 4, and the head is kept in
 * a field so clicks can be shown.
 */
package fz.vrd.library.example;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

import fz.vrd.library.view.rcv.BaseRecyclerAdapter;
import fz.vrd.library.view.rcv.RecyclerViewHolder;
import fz.vrd.library.view.rcv.RecylerViewItemClickListern;

/**
 * Example screen: three fruits between a head and a foot view. The activity is the click
 * listener, and a click on a row shows its index and fruit in the head view.
 */
public class ExampleActivity extends FragmentActivity implements RecylerViewItemClickListern<String> {
    RecyclerView list;
    FruitAdapter adapter;
    /**
     * Kept so clickListern and the tests can change and read it; it is also the row at position 0.
     */
    TextView head;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new FruitAdapter(this, Arrays.asList("Apple", "Banana", "Cherry"));
        head = new TextView(this);
        head.setText("Fruits");
        TextView foot = new TextView(this);
        foot.setText("End of list");
        adapter.addHeadView(head);
        adapter.addFootView(foot);
        list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        setContentView(list);
    }

    @Override
    public void clickListern(View view, String data, int position) {
        // position is the data index, not the list position: a click on list child 2 shows "1:
        // Banana".
        head.setText(position + ": " + data);
    }

    static class FruitAdapter extends BaseRecyclerAdapter<String> {

        FruitAdapter(FragmentActivity act, List<String> listData) {
            super(act, listData);
        }

        @Override
        public int getViewId() {
            // A platform row holding one TextView; bindView fills its text1 with the fruit.
            return android.R.layout.simple_list_item_1;
        }

        @Override
        public void bindView(RecyclerViewHolder holder, String data) {
            holder.setViewValue(android.R.id.text1, data);
        }
    }
}
