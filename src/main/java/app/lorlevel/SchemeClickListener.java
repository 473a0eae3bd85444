package app.lorlevel;

/** What the SIP mining list does with a tapped scheme row. */
public interface SchemeClickListener {
    void openScheme(int position);
}
