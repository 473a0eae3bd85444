package app.dashboard

/** The client home's overview: the client home itself, under the name the dashboard refresh checks for. */
class OverviewFragment : HomeFragment2()
