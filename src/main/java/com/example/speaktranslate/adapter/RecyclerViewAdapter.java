/*
 * Binds a list of saved translations to a RecyclerView, choosing a left or right row layout from
 * each item's gravity value and filling each holder with texts, language names and flag images.
 * Each row has a drop-down button that opens a bar of action buttons. The adapter keeps a single
 * open-row index, and every toggle rebinds all rows, so at most one bar is visible. Button taps
 * pass the row's adapter position to a listener kept in a static field. removeAt and
 * setListContent change the list and notify the RecyclerView.
 */
package com.example.speaktranslate.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import com.example.speaktranslate.R;
import com.example.speaktranslate.RoomSqliteDB.Task;
import com.example.speaktranslate.model.ModelClass;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows saved translations from taskList. Row count, view type and binding all read taskList,
 * which both constructors and setListContent set.
 */
public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.MyViewHolder> {
    int id = -1;
    int currentSelectedPosition;
    /**
     * Static, so each constructor call replaces it for every instance: rows of an older adapter
     * also report to the newest adapter's listener.
     */
    public static ControlsAdapterlistener onClickListener;
    private Context context;
    private LinearLayout layout_buttons;
    /**
     * Only ever holds the most recently created holder; onCreateViewHolder overwrites it each
     * time.
     */
    private MyViewHolder holder;
    private View view;
    private final LayoutInflater inflater;
    private List<? extends Task> taskList;

    private View itemView;
    /**
     * Adapter position of the one row whose button bar is open; NO_POSITION means none is open.
     */
    private int currentPosition = RecyclerView.NO_POSITION;


    public RecyclerViewAdapter(Context context, ArrayList<ModelClass> list_members,
                               ControlsAdapterlistener mListener) {
        this.context = context;
        // This compiles only because ModelClass is a subtype of Task, so the list can be read as
        // List<? extends Task>.
        this.taskList = list_members;
        onClickListener = mListener;
        this.inflater=LayoutInflater.from(context);
    }

    public RecyclerViewAdapter(Context context, List<Task> list_members,
                               ControlsAdapterlistener mListener) {
        this.context = context;
        this.taskList = list_members;
        onClickListener = mListener;
        this.inflater=LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns the item's gravity value, so gravity 0 gets the left layout and
        // any other value, such as 1 or 5, gets the right layout.
        if(viewType == 0)
        {   view = inflater.inflate(R.layout.child_item_left, parent, false);
       }

        else{

            view = inflater.inflate(R.layout.child_item_right, parent, false);
        }
        holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        holder.bind(position);
    }



    @Override
    public int getItemCount() {
        return taskList.size();
    }

    @Override
    public long getItemId(int position) {

        return taskList.get(position).getSetGravity();
    }

    @Override
    public int getItemViewType(int position) {
        return taskList.get(position).getSetGravity();
    }

    /**
     * Removes the item and then rebinds every remaining row, because positions after the removed
     * one all shift down by one. currentPosition is not adjusted here.
     */
    public void removeAt(int position) {
        taskList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(0, taskList.size());
    }

    private void rightToLeftAnimate(View view) {
        // Moves the view left by its own width over 500 ms; fillAfter keeps it at the final offset
        // once the animation ends.
        TranslateAnimation animate = new TranslateAnimation(0, -view.getWidth(), 0, 0);
        animate.setDuration(500);
        animate.setFillAfter(true);
        view.startAnimation(animate);
        view.setVisibility(View.GONE);
    }

    /**
     * Stores the found button bar in the adapter-level field, not the holder's field of the same
     * name.
     */
    private void leftToRightAnimate(View view) {
        layout_buttons = view.findViewById(R.id.layout_buttons);
        // Starts one bar-width to the left and ends at the bar's normal place, so the bar slides
        // in from the left.
        TranslateAnimation animate = new TranslateAnimation(-layout_buttons.getWidth(), 0, 0, 0);
        layout_buttons.setVisibility(View.VISIBLE);
        animate.setDuration(500);
        animate.setFillAfter(true);
        layout_buttons.startAnimation(animate);
    }

    public void slideUp(View view){
        view.setVisibility(View.VISIBLE);
        // Starts one view-height below its resting place and moves up into it.
        TranslateAnimation animate = new TranslateAnimation(0, 0, view.getHeight(), 0);
        animate.setDuration(500);
        animate.setFillAfter(true);
        view.startAnimation(animate);
    }
    // slide the view from its current position to below itself
    public void slideDown(View view){
        TranslateAnimation animate = new TranslateAnimation(0, 0, 0, view.getHeight());
        animate.setDuration(500);
        animate.setFillAfter(true);
        view.startAnimation(animate);
    }

    public static boolean isopen = false;

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
       private AppCompatImageButton ivMice, ivCopy, ivDelete, ivShare;
        public LinearLayout layout_buttons;

        private ViewGroup translatedTextContainer;
        public boolean isOpen = false;
        public AppCompatImageButton btn_dropdown, btnEdit;
        public TextView tv_input,tv_languageinput,tv_languageoutput,tv_output ;
        public ImageView iv_flaginput,iv_flagoutput;

        public MyViewHolder(View view) {
            super(view);

            layout_buttons = view.findViewById(R.id.layout_buttons);
            tv_input =  view.findViewById(R.id.tv_input);
            tv_output =  view.findViewById(R.id.tv_output);
            tv_languageinput =  view.findViewById(R.id.tv_languageinput);
            tv_languageoutput =  view.findViewById(R.id.tv_languageoutput);
            iv_flaginput = view.findViewById(R.id.iv_flag_input);
            iv_flagoutput = view.findViewById(R.id.iv_flag_output);

            btn_dropdown = view.findViewById(R.id.btn_dropdown);
            btnEdit = view.findViewById(R.id.btn_edit);
            ivMice = view.findViewById(R.id.iv_mice);
            ivCopy = view.findViewById(R.id.iv_copy);
            ivDelete = view.findViewById(R.id.iv_delete);
            ivShare = view.findViewById(R.id.iv_share);
            translatedTextContainer = view.findViewById(R.id.translated_text_container);
            translatedTextContainer.setOnClickListener(this);

            btn_dropdown.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int scrollIndex = 0;
                    // Tapping the open row closes it. Tapping any other row opens that row, which
                    // implicitly closes the previous one, since only one index is kept.
                    if (RecyclerViewAdapter.this.currentPosition == getAdapterPosition()) {

                        RecyclerViewAdapter.this.currentPosition = RecyclerView.NO_POSITION;
                    }
                    else {

                        RecyclerViewAdapter.this.currentPosition = getAdapterPosition();
                        // The offset is 96 when a bar opens and 0 when it closes. The first row
                        // (position 0) always sends 0.
                        scrollIndex = 96;
                    }
                      // Rebinds every row, not just this one, so the previously open row's bind
                      // hides its bar.
                      RecyclerViewAdapter.this.notifyDataSetChanged();
                    onClickListener.scrollToBottom(getAdapterPosition() == 0 ? 0 : scrollIndex);
                }
            });

            btnEdit.setOnClickListener(new View.OnClickListener() {
               @Override
                public void onClick(View view) {
                    onClickListener.onCardTapped(getAdapterPosition());
                }
            });
            ivMice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    onClickListener.speakText(view, getAdapterPosition());

                }
            });
            ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickListener.deleteitem(view, getAdapterPosition());
                   // Runs after the listener returns, so no row counts as open. This assignment
                   // alone triggers no rebind.
                   RecyclerViewAdapter.this.currentPosition = RecyclerView.NO_POSITION;
                }
            });
            ivShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickListener.shareText(view, getAdapterPosition());
                }
            });
           ivCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickListener.copyText(view, getAdapterPosition());
                }
            });

        }
        private void bind(int position) {
            Task item = taskList.get(position);

            tv_input.setText(item.getInput_txt());
            tv_output.setText(item.getTranslated_text());

            // decodeByteArray returns null for bytes it cannot decode, and setImageBitmap(null)
            // then leaves the flag empty.
            Bitmap inputFlag = BitmapFactory.decodeByteArray(item.getInputDrawable(), 0, item.getInputDrawable().length);
            iv_flaginput.setImageBitmap(inputFlag);
            Bitmap outputFlag = BitmapFactory.decodeByteArray(item.getOutputDrawable(), 0, item.getOutputDrawable().length);
            iv_flagoutput.setImageBitmap(outputFlag);
            tv_languageinput.setText(item.getLanguage_input());
            tv_languageoutput.setText(item.getLanguage_output());

            // Holders are recycled, so the speaker icon is reset on every bind in case it was
            // changed while showing another row.
            ivMice.setImageResource(R.drawable.ic_sound_on);



            // Only the row matching currentPosition shows its bar with the drop-down arrow. All
            // other rows hide it and show the up arrow.
            if(currentPosition == position) {
                layout_buttons.setVisibility(View.VISIBLE);
                btn_dropdown.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_arrow_drop_down_black_24dp));

            }
            else
            {
                btn_dropdown.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_arrow_up_black_24dp));
                layout_buttons.setVisibility(View.GONE);
            }
        }



        /**
         * translatedTextContainer routes its taps here, and they have no effect.
         */
        @Override
        public void onClick(View view) {
        }
    }

    /**
     * Replaces the whole list and rebinds all rows. currentPosition is kept, so the same index
     * stays open for whatever item now sits there.
     */
    public void setListContent(ArrayList<ModelClass> list_members) {
        this.taskList = list_members;
        notifyDataSetChanged();
    }

    static {
        // Runs once when the class is loaded, before any holder sets vector icons through
        // AppCompatResources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Every callback but scrollToBottom receives getAdapterPosition(), which is NO_POSITION (-1)
     * if the row is being removed or rebound.
     */
    public interface ControlsAdapterlistener {
        public void onCardTapped(int position);
        /**
         * Receives 0 or 96 from the drop-down handler.
         */
        public void scrollToBottom(int offset);
        public void speakText(View view, int position);
        public void deleteitem(View view, int position);
        public void shareText(View view, int position);
        public void copyText(View view, int position);
    }
}
