package app.dashboard3;

import lorvabex.client.activity.ClientActivity;

/** An applicant's holdings screen: SendDataClickListener opens a holding on screen 7 under its name. */
public class ClickHostRef {
    public String applicantName = "";
    public ClientActivity activity;
}
