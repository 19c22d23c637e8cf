/*
 * Binds a list of bare file names to card rows, each with the name, an edit button and a tappable
 * card. Tapping the button rebuilds the file's full path in the "Speech To Text" folder and wraps
 * it in a content URI via FileProvider. It then asks any app that views text to open it with
 * temporary read access. Tapping the card only shows a hint toast.
 */
package com.example.speaktranslate.speechtotext;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.example.speaktranslate.R;

import java.io.File;
import java.util.List;

public class savefilesAdapter extends RecyclerView.Adapter<savefilesAdapter.MyViewHolder> {

    private final LayoutInflater inflater;
    private List<String> list_members;
    private Context context;
    private View view;
    private MyViewHolder holder;

    static final int READ_BLOCK_SIZE = 100;
    String myData;

    /**
     * Stores the caller's list directly, so later changes to it appear after a notify call. The
     * inflater is built once from the context.
     */
    public savefilesAdapter(Context context, List<String> list_members) {

        this.context = context;
        this.list_members = list_members;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        view = inflater.inflate(R.layout.files_card_view, parent, false);
        holder = new MyViewHolder(view);

        return holder;
    }

    /**
     * position is captured as final at bind time. If items shift without a rebind, a click
     * resolves to whatever name then sits at that index.
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.files_name.setText(list_members.get(position));


        holder.files_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() +
                        "/Speech To Text",list_members.get(position));

                // getUriForFile throws IllegalArgumentException unless a provider with this
                // authority is declared and its paths cover the file's folder.
                Uri path = FileProvider.getUriForFile(context,
                        "arabic.translator.arabic.interpreter.LearnArbiLanguage.arabictranslatorapp.provider",file);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(path, "text/*");
                // Without this flag the receiving app could not read the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                // startActivity throws ActivityNotFoundException when no installed app handles the
                // intent.
                context.startActivity(intent);
            }
        });

        holder.layout_boundary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Toast.makeText(context, "Check files in your root Speech To Text folder", Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public int getItemCount() {
        return list_members.size();
    }

    /**
     * Looks up the three row views once per holder, so binding only sets the text and listeners.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView files_name;
        CardView layout_boundary;
        ImageButton files_edit;

        public MyViewHolder(View view) {
            super(view);

            files_name = view.findViewById(R.id.filesname);
            layout_boundary = view.findViewById(R.id.layout_boundary);
            files_edit = view.findViewById(R.id.files_edit);

        }
    }


}
