package app.onboarding

import lorvabex.common.onboarding.OnBoardingActivity

/** The onboarding requests' retry policy under the names the KYC and IIN requests use. */
class OnBoardingErrorHandler2(activity: OnBoardingActivity) : OnBoardingErrorHandler(activity)

class OnBoardingErrorHandler3(activity: OnBoardingActivity) : OnBoardingErrorHandler(activity)
