/*
 * Shows a question list whose rows expand to their answers, pairing questions and answers by
 * index; each bind collapses the row with the down arrow, and a tap toggles the answer and swaps
 * the arrow, keeping the open state only in the row's views.
 */
package app.support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.iw.jksecurities.R;

import java.util.ArrayList;

/** The built-in FAQ: one row per question; tapping a row shows or hides its answer. */
public final class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.FaqViewHolder> {
    public final ArrayList<String> questions;
    /**
     * Matched to questions by index; it may be shorter, and rows past its end show an empty
     * answer.
     */
    public final ArrayList<String> answers;

    public FaqAdapter(ArrayList<String> questions, ArrayList<String> answers) {
        this.questions = questions;
        this.answers = answers;
    }

    @NonNull
    @Override
    public FaqViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FaqViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_faq, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FaqViewHolder holder, int position) {
        holder.question.setText(questions.get(position));
        holder.answer.setText(position < answers.size() ? answers.get(position) : "");
        // Holders are reused, so each bind collapses the row; otherwise a recycled row could keep
        // another question's answer open.
        holder.answer.setVisibility(View.GONE);
        holder.toggle.setImageResource(R.drawable.menu_down);
        holder.itemView.setOnClickListener(v -> {
            boolean open = holder.answer.getVisibility() == View.VISIBLE;
            holder.answer.setVisibility(open ? View.GONE : View.VISIBLE);
            holder.toggle.setImageResource(open ? R.drawable.menu_down : R.drawable.menu_up);
        });
    }

    @Override
    public int getItemCount() {
        // The count follows questions alone, so any extra answers are never shown.
        return questions.size();
    }

    static final class FaqViewHolder extends RecyclerView.ViewHolder {
        final TextView question;
        final TextView answer;
        final ImageView toggle;

        FaqViewHolder(View view) {
            super(view);
            question = view.findViewById(R.id.tv_ques);
            answer = view.findViewById(R.id.tv_ans);
            toggle = view.findViewById(R.id.iv_toggle);
        }
    }
}
