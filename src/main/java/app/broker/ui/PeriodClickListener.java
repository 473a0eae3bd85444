/*
 * Handles a click on one row of YearAdapter. It maps the row position to a period key and stores
 * it in the static DateFragment.selectedPeriod. It then asks the owning DateFragment to apply the
 * period, records the row as selected in the adapter and redraws all rows. The target is always
 * cast to DateFragment.PeriodListener, so any other YearSelectListener implementation throws
 * ClassCastException on click.
 */
package app.broker.ui;

import android.view.View;

import app.dashboard.menu.DateFragment;

public final class PeriodClickListener implements View.OnClickListener {
    /**
     * position is fixed at construction. A listener built for position 3 always sets "6Month" and
     * selects index 3, whichever row it is later attached to.
     */
    public final int position;
    public final YearAdapter.YearViewHolder holder;
    /**
     * The DateFragment reached through target's fragment field receives both the period change and
     * the applyPeriod call.
     */
    public final YearAdapter.YearSelectListener target;
    public PeriodClickListener(YearAdapter.YearViewHolder holder, YearAdapter.YearSelectListener target, int i) {
        super();
        this.holder = holder;
        this.target = target;
        this.position = i;
    }
    @Override
    public final void onClick(View v) {
        YearAdapter.YearSelectListener listener = this.target;
        int index = this.position;
        // Positions 0 to 9 map in order to 15Day, 30Day, 3Month, 6Month, 1Year, 2Year, 3Year,
        // 5Year, 10Year and sinceInceptionReturn. For example, position 4 sets "1Year".
        if (index == 0) {
            DateFragment periodFragment = ((DateFragment.PeriodListener) listener).fragment;
            // getClass() on the fragment throws if the listener's fragment is null, before the
            // static field is changed.
            periodFragment.getClass();
            // selectedPeriod is static, so the key is shared by every DateFragment instance, not
            // only the one this row belongs to.
            DateFragment.selectedPeriod = "15Day";
        } else {
            if (index == 1) {
                DateFragment periodFragment = ((DateFragment.PeriodListener) listener).fragment;
                periodFragment.getClass();
                DateFragment.selectedPeriod = "30Day";
            } else {
                if (index == 2) {
                    DateFragment periodFragment = ((DateFragment.PeriodListener) listener).fragment;
                    periodFragment.getClass();
                    DateFragment.selectedPeriod = "3Month";
                } else {
                    if (index == 3) {
                        DateFragment periodFragment = ((DateFragment.PeriodListener) listener).fragment;
                        periodFragment.getClass();
                        DateFragment.selectedPeriod = "6Month";
                    } else {
                        if (index == 4) {
                            DateFragment periodFragment = ((DateFragment.PeriodListener) listener).fragment;
                            periodFragment.getClass();
                            DateFragment.selectedPeriod = "1Year";
                        } else {
                            if (index == 5) {
                                DateFragment periodFragment = ((DateFragment.PeriodListener) listener).fragment;
                                periodFragment.getClass();
                                DateFragment.selectedPeriod = "2Year";
                            } else {
                                if (index == 6) {
                                    DateFragment periodFragment = ((DateFragment.PeriodListener) listener).fragment;
                                    periodFragment.getClass();
                                    DateFragment.selectedPeriod = "3Year";
                                } else {
                                    if (index == 7) {
                                        DateFragment periodFragment = ((DateFragment.PeriodListener) listener).fragment;
                                        periodFragment.getClass();
                                        DateFragment.selectedPeriod = "5Year";
                                    } else {
                                        if (index == 8) {
                                            DateFragment periodFragment = ((DateFragment.PeriodListener) listener).fragment;
                                            periodFragment.getClass();
                                            DateFragment.selectedPeriod = "10Year";
                                        } else {
                                            // A position outside 0 to 9 leaves selectedPeriod
                                            // unchanged, but applyPeriod and the selection update
                                            // below still run.
                                            if (index == 9) {
                                                DateFragment periodFragment = ((DateFragment.PeriodListener) listener).fragment;
                                                periodFragment.getClass();
                                                DateFragment.selectedPeriod = "sinceInceptionReturn";
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
                        // Refresh the fragment, then mark the clicked item as selected in the adapter.
                        DateFragment fragment = ((DateFragment.PeriodListener)this.target).fragment;
                        // applyPeriod runs after selectedPeriod is set, so any read of that field
                        // inside it gets the new key. It is passed the fragment's own
                        // periodTarget.
                        fragment.applyPeriod(fragment.periodTarget);
                        YearAdapter.YearViewHolder viewHolder = this.holder;
                        // holder.adapter is the adapter that owns the clicked row, and it is where
                        // the selection is recorded.
                        YearAdapter adapter = viewHolder.adapter;
                        int selected = this.position;
                        // selectedIndex is set before updateColors, and selectionEnabled before
                        // notifyDataSetChanged(), so the adapter state is in place when each is
                        // called.
                        adapter.selectedIndex = selected;
                        viewHolder.updateColors(selected);
                        YearAdapter currentAdapter = this.holder.adapter;
                        // selectionEnabled is only ever set to true here; nothing in this listener
                        // sets it back.
                        currentAdapter.selectionEnabled = true;
                        // Rebinds all rows so each can redraw against the new selectedIndex, not
                        // just the clicked one.
                        currentAdapter.notifyDataSetChanged();
            }
        }
