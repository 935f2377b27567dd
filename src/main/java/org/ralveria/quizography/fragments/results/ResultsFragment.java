/*
 * Lists each answered question of one past game, chosen by the "game" argument that
 * HistoryFragment passes as the game's directory name. loadResults reads every file in
 * results/<game> and splits its text on colons: field 1 is the question, 2 the expected answer, 3
 * the given answer and 4 the flag image. An icon marks whether fields 2 and 3 match. The array is
 * shared with the adapter and cleared on each view creation, so rows are not duplicated.
 */
package org.ralveria.quizography.fragments.results;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

import org.ralveria.quizography.R;

public class ResultsFragment extends Fragment {

    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager layoutManager;
    private List<Item> array = new ArrayList<>();
    /**
     * Name of the game directory under results, taken from the "game" argument.
     */
    private String game;
    private static final int NUMBER_OF_CACHED_FILES = 5;

    public ResultsFragment(){}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_results_list, container, false);
        if (getArguments() != null){
            game = getArguments().getString("game");
        }
        Context context = v.getContext();
        RecyclerView recyclerView = v.findViewById(R.id.results_list);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        mAdapter = new Adapter(array, new Adapter.OnItemClickListener() {
            @Override
            public void onItemClick(Item item) {
            }
        });
        recyclerView.setAdapter(mAdapter);
        getActivity().setTitle(R.string.results_toolbar);

        getActivity().findViewById(R.id.toolbar_current_result).setVisibility(View.GONE);
        getActivity().findViewById(R.id.numberOfHints).setVisibility(View.GONE);
        getActivity().findViewById(R.id.hint).setVisibility(View.GONE);

        loadResults();
        return v;
    }

    private void loadResults() {
        ProgressDialog progressDialog = new ProgressDialog(requireContext());
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        // Cleared first because the array outlives the view and loadResults runs on each
        // onCreateView.
        array.clear();

        File dir = new File(getContext().getFilesDir()
                + File.separator + "results" + File.separator + game);
        // With no directory for this game, the list stays empty and only the dialog is closed.
        if( dir.exists()){
            File[] files = dir.listFiles();

            for(File file : files){
                // Each file needs at least five colon-separated fields or an index below throws,
                // and a colon inside a question or answer shifts every later field.
                String[] fileData = readFile(file.getName()).split(":");
                Item item = new Item();
                item.setQuestion(fileData[1]);
                item.setCorrectAnswer(fileData[2]);
                item.setYourAnswer(fileData[3]);
                item.setFlagImg(fileData[4]);
                // Example: the text "a:b:c:c:d" has "c" as both the expected and the given answer,
                // so the correct icon is shown, while "a:b:c:e:d" shows the wrong one.
                if(fileData[2].equals(fileData[3])){
                    item.setRightOrWrongImg(getResources().getDrawable(R.drawable.correct_answer));
                }else{
                    item.setRightOrWrongImg(getResources().getDrawable(R.drawable.wrong_answer));
                }
                array.add(item);
                // The adapter is notified for each file, so rows appear as each one is read.
                mAdapter.notifyDataSetChanged();
            }
        }

        progressDialog.dismiss();
    }

    /**
     * Reads results/<game>/<fileName> in 1024-byte chunks; on any exception the trace is printed
     * and the text read so far, possibly empty, is returned, and splitting that text gives fewer
     * fields than loadResults indexes.
     */
    private String readFile(String fileName){
        StringBuffer contents = new StringBuffer("");
        try {
             FileInputStream fIn = new FileInputStream(new File(getContext().getFilesDir()
                     + File.separator + "results" + File.separator + game
                                                                        + File.separator + fileName));

            byte[] buffer = new byte[1024];
            int n;
            while ((n = fIn.read(buffer)) != -1)
            {
                contents.append(new String(buffer, 0, n));
            }
            fIn.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return contents.toString();
    }
}
