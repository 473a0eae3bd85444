/*
 * Turns the scheme-list response into the fragment's state: it parses the body and, when status is
 * 0, copies result.data into schemes and result.summary into summary. It then ends the loading
 * shimmer and either shows the summary card and the list sorted on noOfSIPs, or hides the card and
 * shows the no-data layout.
 */
package app.lorlevel;

import android.view.View;
import com.android.volley.Response;

import app.core.NaturalOrderComparator;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;

  public final class LorleVelResponseListener
 implements Response.Listener {

 public final LorleVelFragment screen;
          
          
  public LorleVelResponseListener(LorleVelFragment lorleVelScreen) {

 this.screen = lorleVelScreen;

 }
          
          
@Override

 public final void onResponse(Object response) {

 String responseText = (String) response;

// A fresh list is set before parsing, so a non-zero status or an unreadable body leaves it empty
// and the no-data layout appears; rows added before a mid-loop failure are kept.
this.screen.schemes = new ArrayList();

 try {

JSONObject responseJson = new JSONObject(responseText);

 if (responseJson.optInt("status") == 0) {

JSONObject optJSONObject = responseJson.optJSONObject("result");

JSONArray optJSONArray = optJSONObject.optJSONArray("data");

this.screen.summary = optJSONObject.optJSONObject("summary");

 for (int i = 0; i < optJSONArray.length(); i++) {

JSONObject scheme = optJSONArray.getJSONObject(i);

this.screen.schemes.add(scheme);

 }

 }

 } catch (Exception e) {

 // an unreadable response still ends in the list update below

 } catch (Throwable throwable) {

// For a Throwable that is not an Exception, the same screen update runs before it is rethrown.
this.screen.shimmerContainer.stopShimmer();

this.screen.shimmerContainer.setVisibility(View.GONE);

this.screen.recyclerView.setVisibility(View.VISIBLE);

this.screen.topCard.setVisibility(View.VISIBLE);

 if (this.screen.schemes.size() > 0) {

this.screen.noDataLayout.setVisibility(View.GONE);

LorleVelFragment.showSummary(this.screen, this.screen.summary);

Collections.sort(this.screen.schemes, new NaturalOrderComparator("noOfSIPs"));

Collections.reverse(this.screen.schemes);

this.screen.adapter.updateList(this.screen.schemes);

 } else {

this.screen.topCard.setVisibility(View.GONE);

this.screen.noDataLayout.setVisibility(View.VISIBLE);

this.screen.adapter.updateList(new ArrayList());

 }

 throw throwable;

 }

this.screen.shimmerContainer.stopShimmer();

this.screen.shimmerContainer.setVisibility(View.GONE);

this.screen.recyclerView.setVisibility(View.VISIBLE);

// The card is shown first and hidden again only when the list is empty.
this.screen.topCard.setVisibility(View.VISIBLE);

 if (this.screen.schemes.size() > 0) {

this.screen.noDataLayout.setVisibility(View.GONE);

LorleVelFragment.showSummary(this.screen, this.screen.summary);

// Sorting with the comparator and then reversing puts its last element first; if it orders 3, 5,
// 12, the list becomes 12, 5, 3.
Collections.sort(this.screen.schemes, new NaturalOrderComparator("noOfSIPs"));

Collections.reverse(this.screen.schemes);

this.screen.adapter.updateList(this.screen.schemes);

 } else {

this.screen.topCard.setVisibility(View.GONE);

this.screen.noDataLayout.setVisibility(View.VISIBLE);

this.screen.adapter.updateList(new ArrayList());

 }

 }
 }
