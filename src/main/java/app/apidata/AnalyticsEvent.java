package app.apidata;

/**
 * One API call as the debug-mode log keeps it (table apiData): the request and reply texts, the
 * screen, the time and the endpoint.
 */
public class AnalyticsEvent {
    private int id;
    private final String apiName;
    private final String apiReq;
    private final String apiRes;
    private final String screeName;
    private final String apiDateTime;
    private final String apiEndPoint;

    public AnalyticsEvent(String apiName, String apiReq, String apiRes, String screeName, String apiDateTime, String apiEndPoint) {
        this.apiName = apiName;
        this.apiReq = apiReq;
        this.apiRes = apiRes;
        this.screeName = screeName;
        this.apiDateTime = apiDateTime;
        this.apiEndPoint = apiEndPoint;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getApiName() {
        return apiName;
    }

    public String getApiReq() {
        return apiReq;
    }

    public String getApiRes() {
        return apiRes;
    }

    public String getScreeName() {
        return screeName;
    }

    public String getApiDateTime() {
        return apiDateTime;
    }

    public String getApiEndPoint() {
        return apiEndPoint;
    }

    /** A row as the database hands it back, with its id. */
    public AnalyticsEvent(int id, String apiName, String apiReq, String apiRes, String screeName, String apiDateTime, String apiEndPoint) {
        this(apiName, apiReq, apiRes, screeName, apiDateTime, apiEndPoint);
        this.id = id;
    }
}
