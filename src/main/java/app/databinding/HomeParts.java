package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.iw.jksecurities.R;

/**
 * The parts of the client home layouts that the home's listeners reach through their bindings:
 * each holds the views of its part, looked up in the home's root view.
 */
public final class HomeParts {
    private HomeParts() {
    }

    /** The animated header; its animation layout goes once the animation ends. */
    public static final class Header {
        public final View animationLayout;

        public Header(View root) {
            animationLayout = root.findViewById(R.id.animationLayout);
        }
    }

    /** The NAV line: the date the NAVs are updated up to. */
    public static final class NavBar {
        public final TextView navUpdatedText;

        public NavBar(View root) {
            navUpdatedText = root.findViewById(R.id.navUpdatedText);
        }
    }

    /** The options block that the switch shows or hides. */
    public static final class Options {
        public final View optionsContainer;

        public Options(View root) {
            optionsContainer = root.findViewById(R.id.optionsContainer);
        }
    }

    /** The home content holding the options block. */
    public static final class Content {
        public final Options optionsLayout;

        public Content(View root) {
            optionsLayout = new Options(root);
        }
    }

    /** The info panel that the info icon shows. */
    public static final class Info {
        public final View view;

        public Info(View root) {
            view = root.findViewById(R.id.infoView);
        }

        public void show() {
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    /** The summary details that the toggle opens. */
    public static final class Details {
        public final View detailsLayout;

        public Details(View root) {
            detailsLayout = root.findViewById(R.id.detailsLayout);
        }
    }

    /** The home's summary content: popular funds, the NAV date and the summary details. */
    public static final class Summary {
        public final RecyclerView rvPopularFunds;
        public final TextView tvNavDate;
        public final Details summary;

        public Summary(View root) {
            rvPopularFunds = root.findViewById(R.id.rvPopularFunds);
            tvNavDate = root.findViewById(R.id.tvNavDate);
            summary = new Details(root);
        }
    }

    /** The loading animation shown while the dashboard loads. */
    public static final class Loader {
        public final View animationView;

        public Loader(View root) {
            animationView = root.findViewById(R.id.animationView);
        }
    }
}
