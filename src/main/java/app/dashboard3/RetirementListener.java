package app.dashboard3;

/** Receives the tapped retirement objective of a RetirementAdapter row (ClickDispatcher kind 4). */
public interface RetirementListener {
    void onRetirementClick(String objectiveId, String objective);
}
