/*
 * Lists past quiz games from the app's internal results directory, one row per game, and opens
 * that game's detail screen when a row is tapped. Each subdirectory of results is one game, named
 * by a millisecond timestamp. Each file inside it is one answered question, whose colon-separated
 * text holds the expected answer in field 2 and the given answer in field 3. onCreateView binds
 * the adapter to the shared array before loadHistory fills it, and loadHistory then notifies the
 * adapter once.
 */
package org.ralveria.quizography.fragments.history;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileInputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.ralveria.quizography.R;

public class HistoryFragment extends Fragment {

    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Backing list shared with the adapter; loadHistory only appends to it and never clears it.
     */
    private List<Item> array = new ArrayList<>();
    /**
     * The array keeps its rows when the view is recreated from the back stack, and loadHistory
     * never clears it, so a second load would append every game again.
     */
    boolean isDataLoaded = false;

    public HistoryFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_history_list, container, false);

        Context context = v.getContext();
        RecyclerView recyclerView = v.findViewById(R.id.history_list);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        mAdapter = new Adapter(array, new Adapter.OnItemClickListener() {
            @Override
            public void onItemClick(Item item) {
                Bundle bundle = new Bundle();
                // The game's directory name is passed under "game"; ResultsFragment reads that key
                // to open results/<name> and list that game's answers.
                bundle.putString("game", item.getDateInMillis());
                NavController navController = Navigation.findNavController(v);
                navController.navigate(R.id.action_historyFragment_to_resultsFragment,bundle);
            }
        });
        recyclerView.setAdapter(mAdapter);
        getActivity().setTitle(R.string.history_toolbar);

        // Hides the activity's score and hint views while this list is shown.
        getActivity().findViewById(R.id.toolbar_current_result).setVisibility(View.GONE);
        getActivity().findViewById(R.id.numberOfHints).setVisibility(View.GONE);
        getActivity().findViewById(R.id.hint).setVisibility(View.GONE);

        if( !isDataLoaded ){//load the history only once per fragment instance
            loadHistory();
            isDataLoaded = true;
        }

        return v;
    }

    private void loadHistory() {
        ProgressDialog progressDialog = new ProgressDialog(requireContext());
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        // When results is absent nothing is added, but the adapter is still notified and the
        // dialog dismissed below.
        File gameDir = new File(getContext().getFilesDir() + File.separator + "results");
        if(gameDir.exists()){
            File[] resultDirs = gameDir.listFiles();

            int correctAnswers;
            int allAnswers;
            for (File resultDir : resultDirs) {
                File[] files = resultDir.listFiles();
                // Counters are reset for each game directory, so each row's score covers only that
                // game's files.
                correctAnswers = 0;
                allAnswers = 0;
                for (File file : files) {
                    allAnswers++;
                    String[] results = readFile(resultDir.getName(),file.getName()).split(":");
                    // Only an exact string match of fields 2 and 3 counts as correct, and a file
                    // with fewer than four colon-separated fields makes the index throw. Example:
                    // three files, two of which have equal fields 2 and 3, give the row text "2 /
                    // 3".
                    if(results[2].equals(results[3])){
                        correctAnswers++;
                    }
                }
                // Empty game directories are skipped, which keeps a score of "0 / 0" out of the
                // list.
                if( allAnswers != 0){
                    SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
                    // The directory name must parse as a decimal long of epoch milliseconds; it is
                    // formatted for display and also kept raw in dateInMillis for navigation.
                    Date date = new Date(Long.parseLong(resultDir.getName()));
                    Item item = new Item();
                    item.setResult(correctAnswers + " / " + allAnswers);
                    item.setDate(df.format(date));
                    item.setDateInMillis(resultDir.getName());
                    array.add(item);
                }

            }
        }
        mAdapter.notifyDataSetChanged();
        progressDialog.dismiss();
    }

    /**
     * Reads the whole file under results/<dirName>/<fileName> in 1024-byte chunks; on any
     * exception the stack trace is printed and the text read so far, possibly empty, is returned.
     */
    private String readFile(String dirName, String fileName){
        StringBuffer contents = new StringBuffer("");
        try {
            FileInputStream fIn = new FileInputStream(new File(getContext().getFilesDir()
                    + File.separator + "results" + File.separator + dirName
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
