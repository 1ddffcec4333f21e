/*
 * Checks with Robolectric the rules the adapter and holder are held to: which listener a row click
 * reaches, how positions map to data without a head view, that a click on a holder with no place
 * in the list is dropped, and which views setViewValue fills. The fragment records "1:Banana"
 * while the activity writes "1: Banana" into its head, so each assertion shows who took the click.
 */
package fz.vrd.library.example;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import fz.vrd.library.view.rcv.BaseRecyclerAdapter;
import fz.vrd.library.view.rcv.RecyclerViewHolder;
import fz.vrd.library.view.rcv.RecylerViewItemClickListern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The rules that rows, head and foot views, clicks and the view holder rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class AdapterRulesTest {

    /** Records every click it is handed as "index:item". */
    public static class ListeningFragment extends Fragment implements RecylerViewItemClickListern<String> {
        /**
         * Kept in click order, with no space after the colon, unlike the activity's head text, so
         * a match proves this fragment took the click.
         */
        final List<String> clicks = new ArrayList<>();

        @Override
        public void clickListern(View view, String data, int position) {
            clicks.add(position + ":" + data);
        }
    }

    static class Adapter extends BaseRecyclerAdapter<String> {
        /**
         * Shared by every Adapter built here, so position 1 is Banana in every test; Arrays.asList
         * gives a fixed-size list.
         */
        static final List<String> ITEMS = Arrays.asList("Apple", "Banana");

        Adapter(FragmentActivity act, RecylerViewItemClickListern listern) {
            super(act, ITEMS, listern);
        }

        Adapter(Fragment fragment) {
            super(fragment, ITEMS);
        }

        @Override
        public int getViewId() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        public void bindView(RecyclerViewHolder holder, String data) {
            holder.setViewValue(android.R.id.text1, data);
        }
    }

    /** Shows the adapter in a laid out list on the activity and clicks the row at position 1. */
    static void clickSecondRow(FragmentActivity activity, Adapter adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // Without an exact measure and layout the list creates no child views, and getChildAt(1)
        // would be null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.getChildAt(1).performClick();
    }

    static <T extends FragmentActivity> T start(Class<T> type) {
        // setup runs create, start and resume and makes the activity visible, so onCreate has
        // built its list before a test reads it.
        return Robolectric.buildActivity(type).setup().get();
    }

    static ListeningFragment addFragment(FragmentActivity activity) {
        ListeningFragment fragment = new ListeningFragment();
        // commitNow attaches the fragment at once, so it is already added when an adapter is built
        // from it; it has no container and shows nothing.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "list").commitNow();
        return fragment;
    }

    @Test
    public void clicksGoToTheGivenListenerElseTheActivityElseTheFragment() {
        ExampleActivity example = start(ExampleActivity.class);
        ListeningFragment given = new ListeningFragment();
        // The given listener wins even though ExampleActivity is a listener too, so the head keeps
        // its text.
        clickSecondRow(example, new Adapter(example, given));
        assertEquals(Arrays.asList("1:Banana"), given.clicks);
        assertEquals("Fruits", example.head.getText().toString());

        ListeningFragment overruled = addFragment(example);
        // Built only from the fragment, yet the activity listens, so the activity takes the click
        // and the fragment records nothing.
        clickSecondRow(example, new Adapter(overruled));
        assertEquals("1: Banana", example.head.getText().toString());
        assertTrue(overruled.clicks.isEmpty());

        FragmentActivity plain = start(FragmentActivity.class);
        ListeningFragment fragment = addFragment(plain);
        clickSecondRow(plain, new Adapter(fragment));
        assertEquals(Arrays.asList("1:Banana"), fragment.clicks);

        // The activity is not a listener, no listener is given, and this adapter is not built from
        // the fragment, so the fragment's list stays at one click.
        clickSecondRow(plain, new Adapter(plain, null));
        assertEquals(1, fragment.clicks.size());
    }

    @Test
    public void withoutHeadViewPositionsAreDataIndexesAndTheFootFollows() {
        FragmentActivity plain = start(FragmentActivity.class);
        Adapter adapter = new Adapter(plain, null);
        adapter.addFootView(new View(plain));
        // Two items plus the foot gives 2 + 1 = 3; with no head, position 0 is data index 0, and
        // position 2 is the foot, which has no data.
        assertEquals(3, adapter.getItemCount());
        assertEquals("Apple", adapter.getItemData(0));
        assertNull(adapter.getItemData(2));
        assertEquals(adapter.getItemViewType(0), adapter.getItemViewType(1));
        assertTrue(adapter.getItemViewType(1) != adapter.getItemViewType(2));
    }

    @Test
    public void clickOnRowWithoutPositionIsDropped() {
        ExampleActivity example = start(ExampleActivity.class);
        // The holder is made but never bound or attached to the list, so it has no adapter
        // position, and its click must not reach the activity.
        RecyclerViewHolder detached = example.adapter.onCreateViewHolder(example.list,
                example.adapter.getItemViewType(1));
        detached.itemView.performClick();
        assertEquals("Fruits", example.head.getText().toString());
    }

    @Test
    public void setViewValueSetsEditTextAndLeavesOtherViewsAlone() {
        FragmentActivity plain = start(FragmentActivity.class);
        LinearLayout row = new LinearLayout(plain);
        EditText edit = new EditText(plain);
        edit.setId(1);
        ImageView image = new ImageView(plain);
        image.setId(2);
        row.addView(edit);
        row.addView(image);
        RecyclerViewHolder holder = new RecyclerViewHolder(row, new Adapter(plain, null), null);
        holder.setViewValue(1, "typed");
        holder.setViewValue(2, "ignored");
        // Id 3 matches no view: the call must not throw, and getView returns null for it.
        holder.setViewValue(3, "missing");
        assertEquals("typed", edit.getText().toString());
        assertNull(holder.getView(3));
    }
}
