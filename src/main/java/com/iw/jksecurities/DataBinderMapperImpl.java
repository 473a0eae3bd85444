/*
 * Maps layout resource ids to the binding classes that wrap each inflated layout, and maps tag
 * strings back to resource ids. The layoutIds table turns an R.layout id into a local index from 1
 * to 294. getDataBinder checks the root view's tag, splits the index into blocks of 50, and
 * handles blocks 0 and 1 in its own switches. It hands blocks 2 to 5 to the four bindLayouts
 * methods, which build the binding tied to that index or throw when the tag does not match.
 * getLayoutId reads the tag map in LayoutTagHolder, which is filled on first access. The index
 * constants, the layoutIds entries, the case labels and the tag map must stay in step, or lookups
 * return null.
 */
package com.iw.jksecurities;

import android.util.SparseIntArray;
import android.view.View;

import androidx.activity.TextRoutines;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.datepicker.FormHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.ActivityAddBankBinding;
import app.databinding.BankListBinding;
import app.databinding.ActivityBseTransactionV2Binding;
import app.databinding.FinancialToolIncludeBinding;
import app.databinding.ChequeUploadBinding;
import app.databinding.ActivityChooseFactBseProfileBinding;
import app.databinding.FactMfuProfileBinding;
import app.databinding.FactNseProfileBinding;
import app.databinding.ActivityChooseNfoBseProfileBinding;
import app.databinding.ActivityChooseNfoMfuProfileBinding;
import app.databinding.ActivityChooseNfoNseProfileBinding;
import app.databinding.ActivityChooseOnBoardBseProfileBinding;
import app.databinding.OnBoardBseProfileBinding;
import app.databinding.NseProfileBindingImpl;
import app.databinding.ActivityChooseVelvoZoBseProfileBinding;
import app.databinding.MfuProfileBinding;
import app.databinding.ActivityChooseVelvoZoNseProfileBinding;
import app.databinding.KycPrepBinding;
import app.databinding.SignatureChequeBinding;
import app.databinding.ActivityEmailVerificationBinding;
import app.databinding.ActivityFactSheetBinding;
import app.databinding.LoginBinding;
import app.databinding.ActivityFreshBseTransactionBinding;
import app.databinding.OnBoardingProfileBinding;
import app.databinding.ActivityInitiateEmailVerificationBinding;
import app.databinding.ActivityInitiateOnBoardingBinding2;
import app.databinding.ActivityManageFundPickBinding;
import app.databinding.OnBoardingBinding2;
import app.databinding.MandateFormBinding;
import app.databinding.ActivityMfuOnboardingBinding;
import app.databinding.TransactionsBinding;
import app.databinding.SmsVerificationBinding;
import app.databinding.ActivityNfoBinding;
import app.databinding.ActivityNfoMfuTransactionBinding;
import app.databinding.NseTransactionBinding;
import app.databinding.ActivityNomineeAuthBseBinding;
import app.databinding.OnBoardingTransactionsBinding;
import app.databinding.ActivityOnBoardingBinding;
import app.databinding.ActivityOrderStatusBinding;
import app.databinding.ActivityOrderStatusBseBinding;
import app.databinding.ActivityOrderStatusBse2Binding;
import app.databinding.ActivityPreChequeBinding;
import app.databinding.SignatureBinding5;
import app.databinding.ActivityProfileDetailsBinding;
import app.databinding.SignUpBinding;
import app.databinding.ActivityResetPasswordBinding;
import app.databinding.RiskProfileBinding;
import app.databinding.RiskProfileBinding2;
import app.databinding.ActivitySearchSchemeBinding;
import app.databinding.OnBoardingBinding;
import app.databinding.CustomTextFormBinding;
import app.databinding.ActivitySignatureBinding;
import app.databinding.ActivitySingleIntroBinding;
import app.databinding.ActivityVelvoZoBinding;
import app.databinding.ActivityTransferHoldingBinding;
import app.databinding.VideoKycBinding;
import app.databinding.ActivityWatchListBinding;
import app.databinding.CommentFormBinding;
import app.databinding.BankListItemBinding;
import app.databinding.BankAccountBinding;
import app.databinding.PaymentFilterBinding;
import app.databinding.BottomSheetForCasUploadBinding;
import app.databinding.ClientSearchBinding;
import app.databinding.FilterOptionsBinding;
import app.databinding.BottomsheetPortfolioFilterBinding;
import app.databinding.BrokerBseOnboardingActivityBinding;
import app.databinding.BrokerClientAdapterBinding;
import app.databinding.BrokerDocUploadActivityBinding;
import app.databinding.InvestProfileBinding2;
import app.databinding.BrokerMfuCanListAdapterBinding;
import app.databinding.OnboardingStepperBinding;
import app.databinding.BrokerPendingOnboardingActivityMfuBinding;
import app.databinding.InvestProfileBinding;
import app.databinding.CategorySummaryBinding;
import app.databinding.LanvaraRealizedSchemeItemV2Binding;
import app.databinding.MeetingNoteItemBinding;
import app.databinding.LottieDoneBinding;
import app.databinding.CasItemListBinding2;
import app.databinding.CasMappingItemListBinding;
import app.databinding.CasOtpBinding;
import app.databinding.DashboardBindingImpl;
import app.databinding.DashboardBinding7;
import app.databinding.ClientHomeItemGraphLayout5Binding;
import app.databinding.HomeDrawerBinding;
import app.databinding.PopularFundsBinding;
import app.databinding.ContentAddNewGoalBinding;
import app.databinding.BankDetailsBinding;
import app.databinding.ProfileSearchBinding;
import app.databinding.ContentCreateMandateBinding;
import app.databinding.DashboardBinding2;
import app.databinding.ContentDashboardBrokerV4Binding;
import app.databinding.ContentDashboardCollectionsBinding;
import app.databinding.ContentDashboardNewBinding;
import app.databinding.PopularFundsBinding2;
import app.databinding.ContentDashboardQuickAccessBinding;
import app.databinding.ContentDashboardSpecialMessageBinding;
import app.databinding.ToolbarNotifBinding;
import app.databinding.ToolbarBinding;
import app.databinding.ContentFatcaHolder1Binding;
import app.databinding.FatcaHolderBinding;
import app.databinding.FatcaHolderBinding2;
import app.databinding.ContentGoalPlanningNewBinding;
import app.databinding.HomeInvestContinueBinding;
import app.databinding.ContentLoadingForPaginationBinding;
import app.databinding.ContentLoginTypeItemBinding;
import app.databinding.ContentManageFundPicksBinding;
import app.databinding.FundSearchBinding;
import app.databinding.ContentMfuTransactionBinding;
import app.databinding.ErrorMessageBinding;
import app.databinding.NoProfileBinding;
import app.databinding.InvestProfileSearchBinding;
import app.databinding.SipPurchaseBinding;
import app.databinding.SipTransactionFormBinding;
import app.databinding.ContentOnBoardNseTransactionBinding;
import app.databinding.ContentOnBoardingBinding;
import app.databinding.InvestStepsBinding;
import app.databinding.ContentToolBarTransactionsBinding;
import app.databinding.ContentVelvoZoBinding;
import app.databinding.ContentTopSelectedFilterVelvoZoBinding;
import app.databinding.DialogPromptBinding;
import app.databinding.DashboardGraphBinding2;
import app.databinding.TextFormatToolbarBinding;
import app.databinding.DescriptionExpandLayoutBinding;
import app.databinding.DownloadReportBinding;
import app.databinding.DialogForgotPwdSuccessBinding;
import app.databinding.ResetPasswordBinding;
import app.databinding.UserDetailsDialogBinding;
import app.databinding.DocSuccessActivityBinding;
import app.databinding.EditDescriptionButtonLayoutBinding;
import app.databinding.SipModifyBinding;
import app.databinding.FdListItemBinding;
import app.databinding.FhScheduleItemBinding;
import app.databinding.FilterItemsLayoutBinding;
import app.databinding.TransactionFormBinding2;
import app.databinding.FragAddTxnFdBinding;
import app.databinding.SchemeDetailsBinding;
import app.databinding.SchemeOptionsBinding;
import app.databinding.FragAdditionalSipNseBinding;
import app.databinding.SipSetupBinding;
import app.databinding.FragAdditionalStpNseBinding;
import app.databinding.FragAdditionalSwpBinding;
import app.databinding.FragAdditionalSwpNseBinding;
import app.databinding.FundHomeBinding;
import app.databinding.FragAmcSchemeBinding;
import app.databinding.FragAmcSearchBinding;
import app.databinding.FragBrokerGenerateKycBinding;
import app.databinding.ProfileListBinding;
import app.databinding.FragBrokerIncompleteOnboardingMfuBinding;
import app.databinding.PeltaRenBinding;
import app.databinding.DashboardMainBinding;
import app.databinding.FragBrokerV4Binding;
import app.databinding.FragBseOrderBinding;
import app.databinding.TransactionItemBinding;
import app.databinding.FragBseOrderOtpBinding;
import app.databinding.FragLanvaRaViewBinding2;
import app.databinding.ShimmerListBinding4;
import app.databinding.FragCasArnListBinding;
import app.databinding.FragCasListBinding;
import app.databinding.FragClientHome2Binding;
import app.databinding.MainActivityBinding;
import app.databinding.FragClientSearchBinding;
import app.databinding.CreateQueryBinding;
import app.databinding.BroadcastMessageBinding;
import app.databinding.FolioSummaryBinding;
import app.databinding.FragFdBinding;
import app.databinding.GoalDetailBinding;
import app.databinding.FragGoalPlansBinding;
import app.databinding.FragGoalTabMappedBinding;
import app.databinding.FragMainExternalFundBinding;
import app.databinding.NotesBinding;
import app.databinding.FragMyMeetingNotesBinding;
import app.databinding.FragMysipBinding;
import app.databinding.FragMysipHomeBinding;
import app.databinding.NewGoalFormBinding;
import app.databinding.FragNomineeClientMfuBinding;
import app.databinding.ClientProfileBinding;
import app.databinding.FragPtSummaryFdBinding;
import app.databinding.InvestmentDetailsBinding;
import app.databinding.FragResetPswStatusBinding;
import app.databinding.SipStpSwpBinding;
import app.databinding.ScheduleCardBinding;
import app.databinding.FragSchemeMappingBinding2;
import app.databinding.FilterListBinding;
import app.databinding.HolderDetailsBinding;
import app.databinding.FragStep1PankycBrokerBseBinding;
import app.databinding.FragStep1PankycBrokerNseBinding;
import app.databinding.FragStep2PersonalInfoBrokerBseBinding;
import app.databinding.JointHoldingFormBinding;
import app.databinding.FragStep2PersonalInfoBrokerNseBinding;
import app.databinding.FragStep3NomineeBrokerBseBinding;
import app.databinding.NomineeBinding;
import app.databinding.FragStep3NomineeClientBrokerNseBinding;
import app.databinding.BankDetailBinding;
import app.databinding.BankDetailBinding2;
import app.databinding.FragStep4BankBrokerNseBinding;
import app.databinding.FragStep5FactaBrokerBseBinding;
import app.databinding.FatcaFormBinding;
import app.databinding.FragStep5FactaBrokerNseBinding;
import app.databinding.FragTransactionHomeBinding;
import app.databinding.FragTransferHoldingIntroBinding;
import app.databinding.TaskDetailBinding;
import app.databinding.FragmentBankDetailBinding;
import app.databinding.FragmentChooseNfoBseProfileBinding;
import app.databinding.FragmentChooseNfoNseProfileBinding;
import app.databinding.FragmentContactV2Binding;
import app.databinding.FragmentDebugLaunchBinding;
import app.databinding.FragmentFaqBinding;
import app.databinding.FragmentFatcaBinding;
import app.databinding.FragmentGoalListBinding;
import app.databinding.FragmentHelpHostBinding;
import app.databinding.FragmentMoreBinding;
import app.databinding.FragmentNfoSchemesBinding;
import app.databinding.FragmentNomineeBinding;
import app.databinding.FragmentPanKycBinding2;
import app.databinding.FragmentPersonalInfoBinding;
import app.databinding.ImageCompressionLayoutBinding;
import app.databinding.ItemAmcListBinding;
import app.databinding.ItemApiDataBinding;
import app.databinding.ItemBankListBinding;
import app.databinding.ItemBulkGoalInputBinding;
import app.databinding.ItemCasArnCheckboxBinding;
import app.databinding.ItemCategoryGoalsBinding2;
import app.databinding.ItemCheckKycBinding;
import app.databinding.ItemElssRetirementBinding;
import app.databinding.FaqItemBinding;
import app.databinding.ItemFilterOptionBinding;
import app.databinding.ItemGoalBulkUpdateBinding2;
import app.databinding.ItemGoalTabsBinding;
import app.databinding.ItemKycDataBinding;
import app.databinding.ItemOtherInsuranceBinding;
import app.databinding.TextViewConstraintBinding;
import app.databinding.ItemRiskQuestionsBinding;
import app.databinding.ItemRowCalendarReturnBinding;
import app.databinding.ItemRowDashboardVelvoZoBinding2;
import app.databinding.CardInfoBinding;
import app.databinding.ItemRowFundpicksBinding;
import app.databinding.ItemRowIncompleteProfileBinding;
import app.databinding.ItemRowNfoBinding;
import app.databinding.VelvoZoItemBinding;
import app.databinding.HoldingItemBinding;
import app.databinding.ItemRowVelvoZoNewBinding;
import app.databinding.ItemRowVelvoZoReturnBinding;
import app.databinding.ItemScheduleSipDetailsBinding;
import app.databinding.KycBottomSheetBinding2;
import app.databinding.DateFilterBinding;
import app.databinding.NoteCardBinding;
import app.databinding.ProgressLayoutBinding;
import app.databinding.LayoutFactsheetRiskometerBinding;
import app.databinding.LayoutFdFhAdapterBinding;
import app.databinding.LayoutFinancialToolBinding;
import app.databinding.LayoutNewPaymentStatusBinding;
import app.databinding.LayoutNewReviewBinding;
import app.databinding.NomineeFormBinding3;
import app.databinding.NomineeBinding2;
import app.databinding.LayoutNomineeTwoBinding;
import app.databinding.LayoutVelvoZoFilterBinding;
import app.databinding.MandateFormActivityBseBinding;
import app.databinding.MandateFormActivityNseBinding;
import app.databinding.IncludedOnBoardingListBinding;
import app.databinding.MandateListAdapterBinding;
import app.databinding.WebPageBinding;
import app.databinding.MpopupMySipBinding;
import app.databinding.ApplicantMonthsBinding;
import app.databinding.NetworkErrorActivityBinding;
import app.databinding.NewGoalFormTwoBinding2;
import app.databinding.NomineeItemBinding;
import app.databinding.FilterDialogBinding;
import app.databinding.PasswordTextInputLayoutBinding;
import app.databinding.PdfImageChooserAlertBinding;
import app.databinding.PopularFundAdapterLayout5Binding;
import app.databinding.PopularFundAdapterV4Binding;
import app.databinding.WebViewDialogBinding;
import app.databinding.FilterDialogBinding2;
import app.databinding.PopupNomineeFormBseBinding;
import app.databinding.NomineeFormBinding;
import app.databinding.PopupNomineeFormNseBinding;
import app.databinding.PreviewAttachmentPopUpBinding;
import app.databinding.ProgressDialogViewBinding;
import app.databinding.LogoTitleBinding;
import app.databinding.QuickAccessV4Binding;
import app.databinding.RvListBinding;
import app.databinding.SearchFundActivityBinding;
import app.databinding.SearchFundAdapterBinding;
import app.databinding.ShareBondListItemBinding2;
import app.databinding.ShimmerFactsheetBinding;
import app.databinding.SocialHelpLinksBinding;
import app.databinding.ToolbarBinding3;
import app.databinding.ToolbarOnBoardingBinding;
import app.databinding.ToolbarCardBinding;
import app.databinding.TransactionFilterShareBondFdBinding;
import app.databinding.UploadInsuranceActivityBinding;
import app.databinding.SignatureBinding;
import app.databinding.SignatureBinding3;
import app.databinding.ViewAttachmentItemBinding;

/**
 * Extends the data binding library's DataBinderMapper. All state is static and built in static
 * initializers, so instances hold nothing of their own and every instance reads the same tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices must start at 1. SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder only goes on when the index is above 0, so an index of 0 could not be told apart
   * from an unregistered layout. Index 1 gives block (1-1)/50 = 0.
   */
  private static final int LAYOUT_ACTIVITYADDBANK = 1;

  /**
   * Each index must be unique, and the set must run from 1 to 294 with no gaps. getDataBinder
   * picks the switch to use only from the index's range of 50.
   */
  private static final int LAYOUT_ACTIVITYBANKLISTNSE = 2;

  private static final int LAYOUT_ACTIVITYBSETRANSACTIONV2 = 3;

  private static final int LAYOUT_ACTIVITYCALCULATORS = 4;

  private static final int LAYOUT_ACTIVITYCHEQUEUPLOAD = 5;

  private static final int LAYOUT_ACTIVITYCHOOSEFACTBSEPROFIE = 6;

  private static final int LAYOUT_ACTIVITYCHOOSEFACTMFUPROFILE = 7;

  private static final int LAYOUT_ACTIVITYCHOOSEFACTNSEPROFIE = 8;

  private static final int LAYOUT_ACTIVITYCHOOSENFOBSEPROFILE = 9;

  private static final int LAYOUT_ACTIVITYCHOOSENFOMFUPROFILE = 10;

  private static final int LAYOUT_ACTIVITYCHOOSENFONSEPROFILE = 11;

  private static final int LAYOUT_ACTIVITYCHOOSEONBOARDBSEPROFILE = 12;

  private static final int LAYOUT_ACTIVITYCHOOSEONBOARDMFUPROFILE = 13;

  private static final int LAYOUT_ACTIVITYCHOOSEONBOARDNSEPROFILE = 14;

  private static final int LAYOUT_ACTIVITYCHOOSETOPSCHEMEBSEPROFILE = 15;

  private static final int LAYOUT_ACTIVITYCHOOSETOPSCHEMEMFUPROFILE = 16;

  private static final int LAYOUT_ACTIVITYCHOOSETOPSCHEMENSEPROFILE = 17;

  /**
   * Each constant is used only as a value in layoutIds and as a case label. No method here returns
   * these numbers; getLayoutId returns R.layout ids instead.
   */
  private static final int LAYOUT_ACTIVITYCOMMONCHECKKYC = 18;

  private static final int LAYOUT_ACTIVITYDOCSUBMIT = 19;

  private static final int LAYOUT_ACTIVITYEMAILVERIFICATION = 20;

  private static final int LAYOUT_ACTIVITYFACTSHEET = 21;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 22;

  private static final int LAYOUT_ACTIVITYFRESHBSETRANSACTION = 23;

  private static final int LAYOUT_ACTIVITYINCOMPLETEPROFILE = 24;

  private static final int LAYOUT_ACTIVITYINITIATEEMAILVERIFICATION = 25;

  private static final int LAYOUT_ACTIVITYINITIATEONBOARDING = 26;

  private static final int LAYOUT_ACTIVITYMANAGEFUNDPICK = 27;

  private static final int LAYOUT_ACTIVITYMARKETUPDATE = 28;

  private static final int LAYOUT_ACTIVITYMFUMANDATEFORM = 29;

  private static final int LAYOUT_ACTIVITYMFUONBOARDING = 30;

  private static final int LAYOUT_ACTIVITYMFUTRANSACTION = 31;

  private static final int LAYOUT_ACTIVITYMOBILEVERIFICATION = 32;

  /**
   * Indices follow the order of the layoutIds puts. Inserting a layout in the middle would shift
   * every later index and could push one across a block boundary, for example 100 becoming 101,
   * which moves its case to a different method.
   */
  private static final int LAYOUT_ACTIVITYNFO = 33;

  private static final int LAYOUT_ACTIVITYNFOMFUTRANSACTION = 34;

  private static final int LAYOUT_ACTIVITYNFONSETRANSACTION = 35;

  private static final int LAYOUT_ACTIVITYNOMINEEAUTHBSE = 36;

  private static final int LAYOUT_ACTIVITYNSETRANSACTION = 37;

  private static final int LAYOUT_ACTIVITYONBOARDING = 38;

  private static final int LAYOUT_ACTIVITYORDERSTATUS = 39;

  private static final int LAYOUT_ACTIVITYORDERSTATUSBSE = 40;

  private static final int LAYOUT_ACTIVITYORDERSTATUSBSE2 = 41;

  private static final int LAYOUT_ACTIVITYPRECHEQUE = 42;

  private static final int LAYOUT_ACTIVITYPRESIGNATURE = 43;

  private static final int LAYOUT_ACTIVITYPROFILEDETAILS = 44;

  private static final int LAYOUT_ACTIVITYREGISTER = 45;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 46;

  private static final int LAYOUT_ACTIVITYRISKPROFILE = 47;

  private static final int LAYOUT_ACTIVITYRISKPROFILECLIENT = 48;

  private static final int LAYOUT_ACTIVITYSEARCHSCHEME = 49;

  /**
   * Index 50 is the last of block 0: (50-1)/50 = 0, so its case sits in the first inline switch of
   * getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYSELECTONBOARDINGUSER = 50;

  /**
   * Index 51 opens block 1: (51-1)/50 = 1, handled by the second inline switch in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYSHAREDEEPLINK = 51;

  private static final int LAYOUT_ACTIVITYSIGNATURE = 52;

  private static final int LAYOUT_ACTIVITYSINGLEINTRO = 53;

  private static final int LAYOUT_ACTIVITYTOPSCHEME = 54;

  private static final int LAYOUT_ACTIVITYTRANSFERHOLDING = 55;

  private static final int LAYOUT_ACTIVITYVIDEOKYC = 56;

  private static final int LAYOUT_ACTIVITYWATCHLIST = 57;

  private static final int LAYOUT_ADDCOMMENTS = 58;

  private static final int LAYOUT_BANKLISTITEM = 59;

  private static final int LAYOUT_BANKLISTBROKERMFUADAPTER = 60;

  private static final int LAYOUT_BOTTOMSCREENPAYMENTMODE = 61;

  private static final int LAYOUT_BOTTOMSHEETFORCASUPLOAD = 62;

  private static final int LAYOUT_BOTTOMSHEETSEARCHCLIENTMEETINGNOTES = 63;

  private static final int LAYOUT_BOTTOMSHEETFILTERCLIENTSEARCH = 64;

  private static final int LAYOUT_BOTTOMSHEETPORTFOLIOFILTER = 65;

  /**
   * Index 66, (66-1)/50 = 1. Block 1's cases also sit inline in getDataBinder rather than in a
   * helper method.
   */
  private static final int LAYOUT_BROKERBSEONBORADINGACTIVITY = 66;

  private static final int LAYOUT_BROKERCLIENTADAPTER = 67;

  private static final int LAYOUT_BROKERDOCUPLOADACTIVITY = 68;

  private static final int LAYOUT_BROKERINCOMPLETEONBOARDINGACTIVITY = 69;

  private static final int LAYOUT_BROKERMFUCANLISTADAPTER = 70;

  private static final int LAYOUT_BROKERNSEONBORADINGACTIVITY = 71;

  private static final int LAYOUT_BROKERPENDINGONBOARDINGACTIVITYMFU = 72;

  private static final int LAYOUT_BSEPROFILESBROKERACTIVITY = 73;

  private static final int LAYOUT_CAPITALGAINV2ADAPTER = 74;

  /**
   * Index 75. The resource paired with this constant in layoutIds does not share the constant's
   * stem. The pairing in the static block, not the name, decides which layout this index stands
   * for.
   */
  private static final int LAYOUT_CAPITALGAINREALIZEDSCHEMEITEMV2 = 75;

  private static final int LAYOUT_CARDMEETINGNOTES = 76;

  private static final int LAYOUT_CASIMPORTLOADING = 77;

  private static final int LAYOUT_CASITEMLIST = 78;

  private static final int LAYOUT_CASMAPPINGITEMLIST = 79;

  private static final int LAYOUT_CASOTP = 80;

  private static final int LAYOUT_CLIENTDASHBOARDV4 = 81;

  private static final int LAYOUT_CLIENTHOMECONTENTLAYOUT5 = 82;

  private static final int LAYOUT_CLIENTHOMEITEMGRAPHLAYOUT5 = 83;

  private static final int LAYOUT_CLIENTHOMELAYOUT5 = 84;

  private static final int LAYOUT_CLIENTHOMEPOPULARFUNDLAYOUT5 = 85;

  private static final int LAYOUT_CONTENTADDNEWGOAL = 86;

  private static final int LAYOUT_CONTENTBANKDETAIL = 87;

  private static final int LAYOUT_CONTENTBSEPROFILETOOLBAR = 88;

  private static final int LAYOUT_CONTENTCREATEMANDATE = 89;

  private static final int LAYOUT_CONTENTDASHBOARDBROKER = 90;

  private static final int LAYOUT_CONTENTDASHBOARDBROKERV4 = 91;

  private static final int LAYOUT_CONTENTDASHBOARDCOLLECTIONS = 92;

  private static final int LAYOUT_CONTENTDASHBOARDNEW = 93;

  private static final int LAYOUT_CONTENTDASHBOARDPOPULARFUNDS = 94;

  private static final int LAYOUT_CONTENTDASHBOARDQUICKACCESS = 95;

  private static final int LAYOUT_CONTENTDASHBOARDSPECIALMESSAGE = 96;

  private static final int LAYOUT_CONTENTDASHBOARDTOOLBAR = 97;

  private static final int LAYOUT_CONTENTDASHBOARDTOOLBARV4 = 98;

  private static final int LAYOUT_CONTENTFATCAHOLDER1 = 99;

  /**
   * Index 100 closes block 1: (100-1)/50 = 1. content_fatca_holder_2 is therefore bound inline in
   * getDataBinder, while holder 3 at 101 is not.
   */
  private static final int LAYOUT_CONTENTFATCAHOLDER2 = 100;

  /**
   * Index 101 is the first delegated one: (101-1)/50 = 2 sends it to bindLayouts101To150.
   */
  private static final int LAYOUT_CONTENTFATCAHOLDER3 = 101;

  private static final int LAYOUT_CONTENTGOALPLANNINGNEW = 102;

  private static final int LAYOUT_CONTENTINCOMPLETEPROFILE = 103;

  private static final int LAYOUT_CONTENTLOADINGFORPAGINATION = 104;

  private static final int LAYOUT_CONTENTLOGINTYPEITEM = 105;

  private static final int LAYOUT_CONTENTMANAGEFUNDPICKS = 106;

  private static final int LAYOUT_CONTENTMFUPROFILETOOLBAR = 107;

  private static final int LAYOUT_CONTENTMFUTRANSACTION = 108;

  private static final int LAYOUT_CONTENTNODATALAYOUT = 109;

  private static final int LAYOUT_CONTENTNOINVPROFILE = 110;

  private static final int LAYOUT_CONTENTNSEPROFILETOOLBAR = 111;

  private static final int LAYOUT_CONTENTNSETRANSACTION = 112;

  private static final int LAYOUT_CONTENTONBOARDMFUTRANSACTION = 113;

  private static final int LAYOUT_CONTENTONBOARDNSETRANSACTION = 114;

  private static final int LAYOUT_CONTENTONBOARDING = 115;

  private static final int LAYOUT_CONTENTONBOARDINGSTEPPERS = 116;

  private static final int LAYOUT_CONTENTTOOLBARTRANSACTIONS = 117;

  private static final int LAYOUT_CONTENTTOPSCHEME = 118;

  private static final int LAYOUT_CONTENTTOPSELECTEDFILTERTOPSCHEME = 119;

  /**
   * Index 120, (120-1)/50 = 2, so its case is in bindLayouts101To150.
   */
  private static final int LAYOUT_CUSTOMALERTDIALOG2 = 120;

  private static final int LAYOUT_DASHBOARDGRAPH = 121;

  private static final int LAYOUT_DECORATIONPOPUP = 122;

  private static final int LAYOUT_DESCRIPTIONEXPANDLAYOUT = 123;

  /**
   * Index 124, block 2. Like index 75, layoutIds pairs it with a resource whose name differs from
   * the constant's.
   */
  private static final int LAYOUT_DIALOGCAPITALGAINPDFDOWNLOAD = 124;

  private static final int LAYOUT_DIALOGFORGOTPWDSUCCES = 125;

  private static final int LAYOUT_DIALOGRESETPWD = 126;

  private static final int LAYOUT_DOKYCFORM = 127;

  private static final int LAYOUT_DOCSUCCESSACTIVITY = 128;

  private static final int LAYOUT_EDITDESCRIPTIONBUTTONLAYOUT = 129;

  private static final int LAYOUT_EDITSCHEDULESIPITEM = 130;

  private static final int LAYOUT_FDLISTITEM = 131;

  private static final int LAYOUT_FHSCHEDULEITEM = 132;

  private static final int LAYOUT_FILTERITEMSLAYOUT = 133;

  private static final int LAYOUT_FRAGADDTRANSACTION = 134;

  private static final int LAYOUT_FRAGADDTXNFD = 135;

  private static final int LAYOUT_FRAGADDITIONALPURCHASEMFU = 136;

  private static final int LAYOUT_FRAGADDITIONALSIPMFU = 137;

  private static final int LAYOUT_FRAGADDITIONALSIPNSE = 138;

  private static final int LAYOUT_FRAGADDITIONALSTP = 139;

  private static final int LAYOUT_FRAGADDITIONALSTPNSE = 140;

  private static final int LAYOUT_FRAGADDITIONALSWP = 141;

  private static final int LAYOUT_FRAGADDITIONALSWPNSE = 142;

  private static final int LAYOUT_FRAGALLINVESTHOME3 = 143;

  private static final int LAYOUT_FRAGAMCSCHEME = 144;

  private static final int LAYOUT_FRAGAMCSEARCH = 145;

  private static final int LAYOUT_FRAGBROKERGENERATEKYC = 146;

  private static final int LAYOUT_FRAGBROKERINCOMPLETEONBOARDING = 147;

  private static final int LAYOUT_FRAGBROKERINCOMPLETEONBOARDINGMFU = 148;

  private static final int LAYOUT_FRAGBROKERORDERHOME = 149;

  /**
   * Index 150: (150-1)/50 = 2, the last case of bindLayouts101To150.
   */
  private static final int LAYOUT_FRAGBROKERV2 = 150;

  /**
   * Index 151: (151-1)/50 = 3, the first case of bindLayouts151To200.
   */
  private static final int LAYOUT_FRAGBROKERV4 = 151;

  private static final int LAYOUT_FRAGBSEORDER = 152;

  private static final int LAYOUT_FRAGBSEORDERADAPTER = 153;

  private static final int LAYOUT_FRAGBSEORDEROTP = 154;

  private static final int LAYOUT_FRAGCAPITALGAINVIEW = 155;

  /**
   * Index 156, block 3. layoutIds pairs it with frag_lanvara_view_mf, and its case checks that
   * tag.
   */
  private static final int LAYOUT_FRAGCAPITALGAINVIEWMF = 156;

  private static final int LAYOUT_FRAGCASARNLIST = 157;

  private static final int LAYOUT_FRAGCASLIST = 158;

  private static final int LAYOUT_FRAGCLIENTHOME2 = 159;

  private static final int LAYOUT_FRAGCLIENTHOME4 = 160;

  private static final int LAYOUT_FRAGCLIENTSEARCH = 161;

  private static final int LAYOUT_FRAGCREATENOTE = 162;

  private static final int LAYOUT_FRAGCREATENOTIFICATION = 163;

  private static final int LAYOUT_FRAGDIVIDENDREPORTDETAILS = 164;

  private static final int LAYOUT_FRAGFD = 165;

  private static final int LAYOUT_FRAGGOALDETAILS = 166;

  private static final int LAYOUT_FRAGGOALPLANS = 167;

  private static final int LAYOUT_FRAGGOALTABMAPPED = 168;

  private static final int LAYOUT_FRAGMAINEXTERNALFUND = 169;

  private static final int LAYOUT_FRAGMAINMEETINGNOTES = 170;

  private static final int LAYOUT_FRAGMYMEETINGNOTES = 171;

  private static final int LAYOUT_FRAGMYSIP = 172;

  private static final int LAYOUT_FRAGMYSIPHOME = 173;

  private static final int LAYOUT_FRAGNEWGOALFORM = 174;

  private static final int LAYOUT_FRAGNOMINEECLIENTMFU = 175;

  private static final int LAYOUT_FRAGPROFILECLIENT = 176;

  private static final int LAYOUT_FRAGPTSUMMARYFD = 177;

  private static final int LAYOUT_FRAGPTSUMMARYFDADAPTER = 178;

  private static final int LAYOUT_FRAGRESETPSWSTATUS = 179;

  private static final int LAYOUT_FRAGSCHEDULEANDSIPLAYOUT = 180;

  private static final int LAYOUT_FRAGSCHEDULESIPTXN = 181;

  private static final int LAYOUT_FRAGSCHEMEMAPPING = 182;

  private static final int LAYOUT_FRAGSHAREBONDS = 183;

  /**
   * Index 184, (184-1)/50 = 3, so bindLayouts151To200 holds its case.
   */
  private static final int LAYOUT_FRAGSTEP1PANKYCMFU = 184;

  private static final int LAYOUT_FRAGSTEP1PANKYCBROKERBSE = 185;

  private static final int LAYOUT_FRAGSTEP1PANKYCBROKERNSE = 186;

  private static final int LAYOUT_FRAGSTEP2PERSONALINFOBROKERBSE = 187;

  private static final int LAYOUT_FRAGSTEP2PERSONALINFOBROKERMFU = 188;

  private static final int LAYOUT_FRAGSTEP2PERSONALINFOBROKERNSE = 189;

  private static final int LAYOUT_FRAGSTEP3NOMINEEBROKERBSE = 190;

  private static final int LAYOUT_FRAGSTEP3NOMINEECLIENTBROKERMFU = 191;

  private static final int LAYOUT_FRAGSTEP3NOMINEECLIENTBROKERNSE = 192;

  private static final int LAYOUT_FRAGSTEP4BANKBROKERBSE = 193;

  private static final int LAYOUT_FRAGSTEP4BANKBROKERMFU = 194;

  private static final int LAYOUT_FRAGSTEP4BANKBROKERNSE = 195;

  private static final int LAYOUT_FRAGSTEP5FACTABROKERBSE = 196;

  private static final int LAYOUT_FRAGSTEP5FACTABROKERMFU = 197;

  private static final int LAYOUT_FRAGSTEP5FACTABROKERNSE = 198;

  private static final int LAYOUT_FRAGTRANSACTIONHOME = 199;

  /**
   * Index 200: (200-1)/50 = 3, still in bindLayouts151To200.
   */
  private static final int LAYOUT_FRAGTRANSFERHOLDINGINTRO = 200;

  /**
   * Index 201: (201-1)/50 = 4, the first case of bindLayouts201To250.
   */
  private static final int LAYOUT_FRAGVIEWNOTE = 201;

  private static final int LAYOUT_FRAGMENTBANKDETAIL = 202;

  private static final int LAYOUT_FRAGMENTCHOOSENFOBSEPROFILE = 203;

  private static final int LAYOUT_FRAGMENTCHOOSENFONSEPROFILE = 204;

  private static final int LAYOUT_FRAGMENTCONTACTV2 = 205;

  private static final int LAYOUT_FRAGMENTDEBUGLAUNCH = 206;

  private static final int LAYOUT_FRAGMENTFAQ = 207;

  private static final int LAYOUT_FRAGMENTFATCA = 208;

  private static final int LAYOUT_FRAGMENTGOALLIST = 209;

  private static final int LAYOUT_FRAGMENTHELPHOST = 210;

  private static final int LAYOUT_FRAGMENTMORE = 211;

  private static final int LAYOUT_FRAGMENTNFOSCHEMES = 212;

  private static final int LAYOUT_FRAGMENTNOMINEE = 213;

  private static final int LAYOUT_FRAGMENTPANKYC = 214;

  private static final int LAYOUT_FRAGMENTPERSONALINFO = 215;

  /**
   * Index 216, (216-1)/50 = 4, handled by bindLayouts201To250.
   */
  private static final int LAYOUT_IMAGECOMPRESSIONLAYOUT = 216;

  private static final int LAYOUT_ITEMAMCLIST = 217;

  private static final int LAYOUT_ITEMAPIDATA = 218;

  private static final int LAYOUT_ITEMBANKLIST = 219;

  private static final int LAYOUT_ITEMBULKGOALINPUT = 220;

  private static final int LAYOUT_ITEMCASARNCHECKBOX = 221;

  private static final int LAYOUT_ITEMCATEGORYGOALS = 222;

  private static final int LAYOUT_ITEMCHECKKYC = 223;

  private static final int LAYOUT_ITEMELSSRETIREMENT = 224;

  private static final int LAYOUT_ITEMFAQ = 225;

  private static final int LAYOUT_ITEMFILTEROPTION = 226;

  private static final int LAYOUT_ITEMGOALBULKUPDATE = 227;

  private static final int LAYOUT_ITEMGOALTABS = 228;

  private static final int LAYOUT_ITEMKYCDATA = 229;

  private static final int LAYOUT_ITEMOTHERINSURANCE = 230;

  private static final int LAYOUT_ITEMRISKANSWER = 231;

  private static final int LAYOUT_ITEMRISKQUESTIONS = 232;

  private static final int LAYOUT_ITEMROWCALENDARRETURN = 233;

  private static final int LAYOUT_ITEMROWDASHBOARDTOPSCHEME = 234;

  private static final int LAYOUT_ITEMROWFATCAHOLDERS = 235;

  private static final int LAYOUT_ITEMROWFUNDPICKS = 236;

  private static final int LAYOUT_ITEMROWINCOMPLETEPROFILE = 237;

  private static final int LAYOUT_ITEMROWNFO = 238;

  private static final int LAYOUT_ITEMROWSEARCHSCHEME = 239;

  private static final int LAYOUT_ITEMROWTOPHOLDING = 240;

  private static final int LAYOUT_ITEMROWTOPSCHEMENEW = 241;

  private static final int LAYOUT_ITEMROWTOPSCHEMERETURN = 242;

  private static final int LAYOUT_ITEMSCHEDULESIPDETAILS = 243;

  private static final int LAYOUT_KYCBOTTOMSHEET = 244;

  private static final int LAYOUT_KYCFILTERDATA = 245;

  private static final int LAYOUT_LABELSEARCHPOPUP = 246;

  private static final int LAYOUT_LAYOUTDATAUPDATION = 247;

  private static final int LAYOUT_LAYOUTFACTSHEETRISKOMETER = 248;

  private static final int LAYOUT_LAYOUTFDFHADAPTER = 249;

  /**
   * Index 250: (250-1)/50 = 4, the last case of bindLayouts201To250.
   */
  private static final int LAYOUT_LAYOUTFINANCIALTOOL = 250;

  /**
   * Index 251: (251-1)/50 = 5, the first case of bindLayouts251To294.
   */
  private static final int LAYOUT_LAYOUTNEWPAYMENTSTATUS = 251;

  private static final int LAYOUT_LAYOUTNEWREVIEW = 252;

  private static final int LAYOUT_LAYOUTNOMINEEONE = 253;

  private static final int LAYOUT_LAYOUTNOMINEETHREE = 254;

  private static final int LAYOUT_LAYOUTNOMINEETWO = 255;

  private static final int LAYOUT_LAYOUTTOPSCHEMEFILTER = 256;

  private static final int LAYOUT_MANDATEFORMACTIVITYBSE = 257;

  private static final int LAYOUT_MANDATEFORMACTIVITYNSE = 258;

  private static final int LAYOUT_MANDATELISTACTIVITY = 259;

  private static final int LAYOUT_MANDATELISTADAPTER = 260;

  private static final int LAYOUT_MFUCARTWEBVIEWLAYOUT = 261;

  private static final int LAYOUT_MPOPUPMYSIP = 262;

  private static final int LAYOUT_MYSIPLAYOUT = 263;

  private static final int LAYOUT_NETWORKERRORACTIVITY = 264;

  private static final int LAYOUT_NEWGOALFORMTWO = 265;

  private static final int LAYOUT_ONBOARDINGNOMINEEITEMMFU = 266;

  private static final int LAYOUT_ORDERFILTER = 267;

  private static final int LAYOUT_PASSWORDTEXTINPUTLAYOUT = 268;

  private static final int LAYOUT_PDFIMAGECHOOSERALERT = 269;

  /**
   * Index 270, (270-1)/50 = 5, handled by bindLayouts251To294.
   */
  private static final int LAYOUT_POPULARFUNDADAPTERLAYOUT5 = 270;

  private static final int LAYOUT_POPULARFUNDADAPTERV4 = 271;

  private static final int LAYOUT_POPUPAUTHORDERBSE = 272;

  private static final int LAYOUT_POPUPFDSORT = 273;

  private static final int LAYOUT_POPUPNOMINEEFORMBSE = 274;

  private static final int LAYOUT_POPUPNOMINEEFORMMFU = 275;

  private static final int LAYOUT_POPUPNOMINEEFORMNSE = 276;

  private static final int LAYOUT_PREVIEWATTACHMENTPOPUP = 277;

  private static final int LAYOUT_PROGRESSDIALOGVIEW = 278;

  private static final int LAYOUT_QUICKACCESSITEM = 279;

  private static final int LAYOUT_QUICKACCESSV4 = 280;

  private static final int LAYOUT_RVLIST = 281;

  private static final int LAYOUT_SEARCHFUNDACTIVITY = 282;

  private static final int LAYOUT_SEARCHFUNDADAPTER = 283;

  private static final int LAYOUT_SHAREBONDLISTITEM = 284;

  private static final int LAYOUT_SHIMMERFACTSHEET = 285;

  private static final int LAYOUT_SOCIALHELPLINKS = 286;

  private static final int LAYOUT_TOOLBARBACKANDTITLE = 287;

  private static final int LAYOUT_TOOLBARONBOARDING = 288;

  private static final int LAYOUT_TOOLBARPTSUMMAY = 289;

  private static final int LAYOUT_TRANSACTIONFILTERSHAREBONDFD = 290;

  private static final int LAYOUT_UPLOADINSURANCEACTIVITY = 291;

  private static final int LAYOUT_UPLOADMANDATEBSEACTIVITY = 292;

  private static final int LAYOUT_UPLOADMANDATENSEACTIVITY = 293;

  /**
   * Index 294 is the highest, and (294-1)/50 = 5. A new index 295 would still fall in block 5 and
   * need a case in bindLayouts251To294. Index 301 would give block 6, which getDataBinder has no
   * branch for, so it would return null.
   */
  private static final int LAYOUT_VIEWATTACHMENTITEM = 294;

  /**
   * Keyed by R.layout resource id, valued by local index. Capacity 294 equals the number of puts
   * below, so the backing arrays need not grow while the static block runs. The table is filled
   * once, when the class initializes, and every caller shares it.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(294);

  static {
    // The key is the build-time R.layout id and the value is the local index. getDataBinder
    // receives the former and switches on the latter.
    layoutIds.put(R.layout.activity_add_bank, LAYOUT_ACTIVITYADDBANK);
    layoutIds.put(R.layout.activity_bank_list_nse, LAYOUT_ACTIVITYBANKLISTNSE);
    layoutIds.put(R.layout.activity_bse_transaction_v2, LAYOUT_ACTIVITYBSETRANSACTIONV2);
    layoutIds.put(R.layout.activity_calculators, LAYOUT_ACTIVITYCALCULATORS);
    layoutIds.put(R.layout.activity_cheque_upload, LAYOUT_ACTIVITYCHEQUEUPLOAD);
    layoutIds.put(R.layout.activity_choose_fact_bse_profie, LAYOUT_ACTIVITYCHOOSEFACTBSEPROFIE);
    layoutIds.put(R.layout.activity_choose_fact_mfu_profile, LAYOUT_ACTIVITYCHOOSEFACTMFUPROFILE);
    layoutIds.put(R.layout.activity_choose_fact_nse_profie, LAYOUT_ACTIVITYCHOOSEFACTNSEPROFIE);
    layoutIds.put(R.layout.activity_choose_nfo_bse_profile, LAYOUT_ACTIVITYCHOOSENFOBSEPROFILE);
    layoutIds.put(R.layout.activity_choose_nfo_mfu_profile, LAYOUT_ACTIVITYCHOOSENFOMFUPROFILE);
    layoutIds.put(R.layout.activity_choose_nfo_nse_profile, LAYOUT_ACTIVITYCHOOSENFONSEPROFILE);
    layoutIds.put(R.layout.activity_choose_on_board_bse_profile, LAYOUT_ACTIVITYCHOOSEONBOARDBSEPROFILE);
    layoutIds.put(R.layout.activity_choose_on_board_mfu_profile, LAYOUT_ACTIVITYCHOOSEONBOARDMFUPROFILE);
    layoutIds.put(R.layout.activity_choose_onboard_nse_profile, LAYOUT_ACTIVITYCHOOSEONBOARDNSEPROFILE);
    layoutIds.put(R.layout.activity_choose_top_scheme_bse_profile, LAYOUT_ACTIVITYCHOOSETOPSCHEMEBSEPROFILE);
    layoutIds.put(R.layout.activity_choose_top_scheme_mfu_profile, LAYOUT_ACTIVITYCHOOSETOPSCHEMEMFUPROFILE);
    layoutIds.put(R.layout.activity_choose_top_scheme_nse_profile, LAYOUT_ACTIVITYCHOOSETOPSCHEMENSEPROFILE);
    layoutIds.put(R.layout.activity_common_check_kyc, LAYOUT_ACTIVITYCOMMONCHECKKYC);
    layoutIds.put(R.layout.activity_doc_submit, LAYOUT_ACTIVITYDOCSUBMIT);
    layoutIds.put(R.layout.activity_email_verification, LAYOUT_ACTIVITYEMAILVERIFICATION);
    layoutIds.put(R.layout.activity_fact_sheet, LAYOUT_ACTIVITYFACTSHEET);
    layoutIds.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    layoutIds.put(R.layout.activity_fresh_bse_transaction, LAYOUT_ACTIVITYFRESHBSETRANSACTION);
    layoutIds.put(R.layout.activity_incomplete_profile, LAYOUT_ACTIVITYINCOMPLETEPROFILE);
    layoutIds.put(R.layout.activity_initiate_emailverification, LAYOUT_ACTIVITYINITIATEEMAILVERIFICATION);
    layoutIds.put(R.layout.activity_initiate_on_boarding, LAYOUT_ACTIVITYINITIATEONBOARDING);
    layoutIds.put(R.layout.activity_manage_fund_pick, LAYOUT_ACTIVITYMANAGEFUNDPICK);
    layoutIds.put(R.layout.activity_market_update, LAYOUT_ACTIVITYMARKETUPDATE);
    layoutIds.put(R.layout.activity_mfu_mandate_form, LAYOUT_ACTIVITYMFUMANDATEFORM);
    layoutIds.put(R.layout.activity_mfu_onboarding, LAYOUT_ACTIVITYMFUONBOARDING);
    layoutIds.put(R.layout.activity_mfu_transaction, LAYOUT_ACTIVITYMFUTRANSACTION);
    layoutIds.put(R.layout.activity_mobile_verification, LAYOUT_ACTIVITYMOBILEVERIFICATION);
    layoutIds.put(R.layout.activity_nfo, LAYOUT_ACTIVITYNFO);
    layoutIds.put(R.layout.activity_nfo_mfu_transaction, LAYOUT_ACTIVITYNFOMFUTRANSACTION);
    layoutIds.put(R.layout.activity_nfo_nse_transaction, LAYOUT_ACTIVITYNFONSETRANSACTION);
    layoutIds.put(R.layout.activity_nominee_auth_bse, LAYOUT_ACTIVITYNOMINEEAUTHBSE);
    layoutIds.put(R.layout.activity_nse_transaction, LAYOUT_ACTIVITYNSETRANSACTION);
    layoutIds.put(R.layout.activity_on_boarding, LAYOUT_ACTIVITYONBOARDING);
    layoutIds.put(R.layout.activity_order_status, LAYOUT_ACTIVITYORDERSTATUS);
    layoutIds.put(R.layout.activity_order_status_bse, LAYOUT_ACTIVITYORDERSTATUSBSE);
    layoutIds.put(R.layout.activity_order_status_bse2, LAYOUT_ACTIVITYORDERSTATUSBSE2);
    layoutIds.put(R.layout.activity_pre_cheque, LAYOUT_ACTIVITYPRECHEQUE);
    layoutIds.put(R.layout.activity_pre_signature, LAYOUT_ACTIVITYPRESIGNATURE);
    layoutIds.put(R.layout.activity_profile_details, LAYOUT_ACTIVITYPROFILEDETAILS);
    layoutIds.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    layoutIds.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    layoutIds.put(R.layout.activity_risk_profile, LAYOUT_ACTIVITYRISKPROFILE);
    layoutIds.put(R.layout.activity_risk_profile_client, LAYOUT_ACTIVITYRISKPROFILECLIENT);
    layoutIds.put(R.layout.activity_search_scheme, LAYOUT_ACTIVITYSEARCHSCHEME);
    // Index 50, the last entry handled by block 0's inline switch.
    layoutIds.put(R.layout.activity_select_onboarding_user, LAYOUT_ACTIVITYSELECTONBOARDINGUSER);
    // Index 51, the first entry handled by block 1's inline switch.
    layoutIds.put(R.layout.activity_share_deep_link, LAYOUT_ACTIVITYSHAREDEEPLINK);
    layoutIds.put(R.layout.activity_signature, LAYOUT_ACTIVITYSIGNATURE);
    layoutIds.put(R.layout.activity_single_intro, LAYOUT_ACTIVITYSINGLEINTRO);
    layoutIds.put(R.layout.activity_top_scheme, LAYOUT_ACTIVITYTOPSCHEME);
    layoutIds.put(R.layout.activity_transfer_holding, LAYOUT_ACTIVITYTRANSFERHOLDING);
    layoutIds.put(R.layout.activity_video_kyc, LAYOUT_ACTIVITYVIDEOKYC);
    layoutIds.put(R.layout.activity_watch_list, LAYOUT_ACTIVITYWATCHLIST);
    layoutIds.put(R.layout.add_comments, LAYOUT_ADDCOMMENTS);
    layoutIds.put(R.layout.bank_list_item, LAYOUT_BANKLISTITEM);
    layoutIds.put(R.layout.banklist_broker_mfu_adapter, LAYOUT_BANKLISTBROKERMFUADAPTER);
    layoutIds.put(R.layout.bottom_screen_payment_mode, LAYOUT_BOTTOMSCREENPAYMENTMODE);
    layoutIds.put(R.layout.bottom_sheet_for_cas_upload, LAYOUT_BOTTOMSHEETFORCASUPLOAD);
    layoutIds.put(R.layout.bottom_sheet_search_client_meeting_notes, LAYOUT_BOTTOMSHEETSEARCHCLIENTMEETINGNOTES);
    layoutIds.put(R.layout.bottomsheet_filter_client_search, LAYOUT_BOTTOMSHEETFILTERCLIENTSEARCH);
    layoutIds.put(R.layout.bottomsheet_portfolio_filter, LAYOUT_BOTTOMSHEETPORTFOLIOFILTER);
    layoutIds.put(R.layout.broker_bse_onborading_activity, LAYOUT_BROKERBSEONBORADINGACTIVITY);
    layoutIds.put(R.layout.broker_client_adapter, LAYOUT_BROKERCLIENTADAPTER);
    layoutIds.put(R.layout.broker_doc_upload_activity, LAYOUT_BROKERDOCUPLOADACTIVITY);
    layoutIds.put(R.layout.broker_incomplete_onboarding_activity, LAYOUT_BROKERINCOMPLETEONBOARDINGACTIVITY);
    layoutIds.put(R.layout.broker_mfu_can_list_adapter, LAYOUT_BROKERMFUCANLISTADAPTER);
    layoutIds.put(R.layout.broker_nse_onborading_activity, LAYOUT_BROKERNSEONBORADINGACTIVITY);
    layoutIds.put(R.layout.broker_pending_onboarding_activity_mfu, LAYOUT_BROKERPENDINGONBOARDINGACTIVITYMFU);
    layoutIds.put(R.layout.bse_profiles_broker_activity, LAYOUT_BSEPROFILESBROKERACTIVITY);
    layoutIds.put(R.layout.capital_gain_v2_adapter, LAYOUT_CAPITALGAINV2ADAPTER);
    // This resource is paired with LAYOUT_CAPITALGAINREALIZEDSCHEMEITEMV2 (75). The case for 75
    // expects the tag layout/lanvara_realized_scheme_item_v2_0, which follows this resource name.
    layoutIds.put(R.layout.lanvara_realized_scheme_item_v2, LAYOUT_CAPITALGAINREALIZEDSCHEMEITEMV2);
    layoutIds.put(R.layout.card_meeting_notes, LAYOUT_CARDMEETINGNOTES);
    layoutIds.put(R.layout.cas_import_loading, LAYOUT_CASIMPORTLOADING);
    layoutIds.put(R.layout.cas_item_list, LAYOUT_CASITEMLIST);
    layoutIds.put(R.layout.cas_mapping_item_list, LAYOUT_CASMAPPINGITEMLIST);
    layoutIds.put(R.layout.cas_otp, LAYOUT_CASOTP);
    layoutIds.put(R.layout.client_dashboard_v4, LAYOUT_CLIENTDASHBOARDV4);
    layoutIds.put(R.layout.client_home_content_layout5, LAYOUT_CLIENTHOMECONTENTLAYOUT5);
    layoutIds.put(R.layout.client_home_item_graph_layout5, LAYOUT_CLIENTHOMEITEMGRAPHLAYOUT5);
    layoutIds.put(R.layout.client_home_layout5, LAYOUT_CLIENTHOMELAYOUT5);
    layoutIds.put(R.layout.client_home_popularfund_layout5, LAYOUT_CLIENTHOMEPOPULARFUNDLAYOUT5);
    layoutIds.put(R.layout.content_add_new_goal, LAYOUT_CONTENTADDNEWGOAL);
    layoutIds.put(R.layout.content_bank_detail, LAYOUT_CONTENTBANKDETAIL);
    layoutIds.put(R.layout.content_bse_profile_tool_bar, LAYOUT_CONTENTBSEPROFILETOOLBAR);
    layoutIds.put(R.layout.content_create_mandate, LAYOUT_CONTENTCREATEMANDATE);
    layoutIds.put(R.layout.content_dashboard_broker, LAYOUT_CONTENTDASHBOARDBROKER);
    layoutIds.put(R.layout.content_dashboard_broker_v4, LAYOUT_CONTENTDASHBOARDBROKERV4);
    layoutIds.put(R.layout.content_dashboard_collections, LAYOUT_CONTENTDASHBOARDCOLLECTIONS);
    layoutIds.put(R.layout.content_dashboard_new, LAYOUT_CONTENTDASHBOARDNEW);
    layoutIds.put(R.layout.content_dashboard_popular_funds, LAYOUT_CONTENTDASHBOARDPOPULARFUNDS);
    layoutIds.put(R.layout.content_dashboard_quick_access, LAYOUT_CONTENTDASHBOARDQUICKACCESS);
    layoutIds.put(R.layout.content_dashboard_special_message, LAYOUT_CONTENTDASHBOARDSPECIALMESSAGE);
    layoutIds.put(R.layout.content_dashboard_toolbar, LAYOUT_CONTENTDASHBOARDTOOLBAR);
    layoutIds.put(R.layout.content_dashboard_toolbar_v4, LAYOUT_CONTENTDASHBOARDTOOLBARV4);
    layoutIds.put(R.layout.content_fatca_holder_1, LAYOUT_CONTENTFATCAHOLDER1);
    // Index 100, the last inline one. The next entry, 101, goes to the first delegated method.
    layoutIds.put(R.layout.content_fatca_holder_2, LAYOUT_CONTENTFATCAHOLDER2);
    layoutIds.put(R.layout.content_fatca_holder_3, LAYOUT_CONTENTFATCAHOLDER3);
    layoutIds.put(R.layout.content_goal_planning_new, LAYOUT_CONTENTGOALPLANNINGNEW);
    layoutIds.put(R.layout.content_incomplete_profile, LAYOUT_CONTENTINCOMPLETEPROFILE);
    layoutIds.put(R.layout.content_loading_for_pagination, LAYOUT_CONTENTLOADINGFORPAGINATION);
    layoutIds.put(R.layout.content_login_type_item, LAYOUT_CONTENTLOGINTYPEITEM);
    layoutIds.put(R.layout.content_manage_fund_picks, LAYOUT_CONTENTMANAGEFUNDPICKS);
    layoutIds.put(R.layout.content_mfu_profile_tool_bar, LAYOUT_CONTENTMFUPROFILETOOLBAR);
    layoutIds.put(R.layout.content_mfu_transaction, LAYOUT_CONTENTMFUTRANSACTION);
    layoutIds.put(R.layout.content_no_data_layout, LAYOUT_CONTENTNODATALAYOUT);
    layoutIds.put(R.layout.content_no_inv_profile, LAYOUT_CONTENTNOINVPROFILE);
    layoutIds.put(R.layout.content_nse_profile_tool_bar, LAYOUT_CONTENTNSEPROFILETOOLBAR);
    layoutIds.put(R.layout.content_nse_transaction, LAYOUT_CONTENTNSETRANSACTION);
    layoutIds.put(R.layout.content_on_board_mfu_transaction, LAYOUT_CONTENTONBOARDMFUTRANSACTION);
    layoutIds.put(R.layout.content_on_board_nse_transaction, LAYOUT_CONTENTONBOARDNSETRANSACTION);
    layoutIds.put(R.layout.content_on_boarding, LAYOUT_CONTENTONBOARDING);
    layoutIds.put(R.layout.content_onboarding_steppers, LAYOUT_CONTENTONBOARDINGSTEPPERS);
    layoutIds.put(R.layout.content_tool_bar_transactions, LAYOUT_CONTENTTOOLBARTRANSACTIONS);
    layoutIds.put(R.layout.content_top_scheme, LAYOUT_CONTENTTOPSCHEME);
    layoutIds.put(R.layout.content_top_selected_filter_top_scheme, LAYOUT_CONTENTTOPSELECTEDFILTERTOPSCHEME);
    layoutIds.put(R.layout.custom_alert_dialog2, LAYOUT_CUSTOMALERTDIALOG2);
    layoutIds.put(R.layout.dashboard_graph, LAYOUT_DASHBOARDGRAPH);
    layoutIds.put(R.layout.decoration_pop_up, LAYOUT_DECORATIONPOPUP);
    layoutIds.put(R.layout.description_expand_layout, LAYOUT_DESCRIPTIONEXPANDLAYOUT);
    // Paired with LAYOUT_DIALOGCAPITALGAINPDFDOWNLOAD (124). The case for 124 checks the tag
    // layout/dialog_lanvara_pdf_download_0.
    layoutIds.put(R.layout.dialog_lanvara_pdf_download, LAYOUT_DIALOGCAPITALGAINPDFDOWNLOAD);
    layoutIds.put(R.layout.dialog_forgot_pwd_succes, LAYOUT_DIALOGFORGOTPWDSUCCES);
    layoutIds.put(R.layout.dialog_reset_pwd, LAYOUT_DIALOGRESETPWD);
    layoutIds.put(R.layout.do_kyc_form, LAYOUT_DOKYCFORM);
    layoutIds.put(R.layout.doc_success_activity, LAYOUT_DOCSUCCESSACTIVITY);
    layoutIds.put(R.layout.edit_description_button_layout, LAYOUT_EDITDESCRIPTIONBUTTONLAYOUT);
    layoutIds.put(R.layout.edit_schedule_sip_item, LAYOUT_EDITSCHEDULESIPITEM);
    layoutIds.put(R.layout.fd_list_item, LAYOUT_FDLISTITEM);
    layoutIds.put(R.layout.fh_schedule_item, LAYOUT_FHSCHEDULEITEM);
    layoutIds.put(R.layout.filter_items_layout, LAYOUT_FILTERITEMSLAYOUT);
    layoutIds.put(R.layout.frag_add_transaction, LAYOUT_FRAGADDTRANSACTION);
    layoutIds.put(R.layout.frag_add_txn_fd, LAYOUT_FRAGADDTXNFD);
    layoutIds.put(R.layout.frag_additional_purchase_mfu, LAYOUT_FRAGADDITIONALPURCHASEMFU);
    layoutIds.put(R.layout.frag_additional_sip_mfu, LAYOUT_FRAGADDITIONALSIPMFU);
    layoutIds.put(R.layout.frag_additional_sip_nse, LAYOUT_FRAGADDITIONALSIPNSE);
    layoutIds.put(R.layout.frag_additional_stp, LAYOUT_FRAGADDITIONALSTP);
    layoutIds.put(R.layout.frag_additional_stp_nse, LAYOUT_FRAGADDITIONALSTPNSE);
    layoutIds.put(R.layout.frag_additional_swp, LAYOUT_FRAGADDITIONALSWP);
    layoutIds.put(R.layout.frag_additional_swp_nse, LAYOUT_FRAGADDITIONALSWPNSE);
    layoutIds.put(R.layout.frag_all_invest_home3, LAYOUT_FRAGALLINVESTHOME3);
    layoutIds.put(R.layout.frag_amc_scheme, LAYOUT_FRAGAMCSCHEME);
    layoutIds.put(R.layout.frag_amc_search, LAYOUT_FRAGAMCSEARCH);
    layoutIds.put(R.layout.frag_broker_generate_kyc, LAYOUT_FRAGBROKERGENERATEKYC);
    layoutIds.put(R.layout.frag_broker_incomplete_onboarding, LAYOUT_FRAGBROKERINCOMPLETEONBOARDING);
    layoutIds.put(R.layout.frag_broker_incomplete_onboarding_mfu, LAYOUT_FRAGBROKERINCOMPLETEONBOARDINGMFU);
    layoutIds.put(R.layout.frag_broker_order_home, LAYOUT_FRAGBROKERORDERHOME);
    // Index 150. frag_broker_v4 in the next entry is 151 and is handled by a different method.
    layoutIds.put(R.layout.frag_broker_v2, LAYOUT_FRAGBROKERV2);
    layoutIds.put(R.layout.frag_broker_v4, LAYOUT_FRAGBROKERV4);
    layoutIds.put(R.layout.frag_bse_order, LAYOUT_FRAGBSEORDER);
    layoutIds.put(R.layout.frag_bse_order_adapter, LAYOUT_FRAGBSEORDERADAPTER);
    layoutIds.put(R.layout.frag_bse_order_otp, LAYOUT_FRAGBSEORDEROTP);
    layoutIds.put(R.layout.frag_capital_gain_view, LAYOUT_FRAGCAPITALGAINVIEW);
    // Paired with LAYOUT_FRAGCAPITALGAINVIEWMF (156), whose case checks
    // layout/frag_lanvara_view_mf_0.
    layoutIds.put(R.layout.frag_lanvara_view_mf, LAYOUT_FRAGCAPITALGAINVIEWMF);
    layoutIds.put(R.layout.frag_cas_arn_list, LAYOUT_FRAGCASARNLIST);
    layoutIds.put(R.layout.frag_cas_list, LAYOUT_FRAGCASLIST);
    layoutIds.put(R.layout.frag_client_home2, LAYOUT_FRAGCLIENTHOME2);
    layoutIds.put(R.layout.frag_client_home4, LAYOUT_FRAGCLIENTHOME4);
    layoutIds.put(R.layout.frag_client_search, LAYOUT_FRAGCLIENTSEARCH);
    layoutIds.put(R.layout.frag_create_note, LAYOUT_FRAGCREATENOTE);
    layoutIds.put(R.layout.frag_create_notification, LAYOUT_FRAGCREATENOTIFICATION);
    layoutIds.put(R.layout.frag_dividend_report_details, LAYOUT_FRAGDIVIDENDREPORTDETAILS);
    layoutIds.put(R.layout.frag_fd, LAYOUT_FRAGFD);
    layoutIds.put(R.layout.frag_goal_details, LAYOUT_FRAGGOALDETAILS);
    layoutIds.put(R.layout.frag_goal_plans, LAYOUT_FRAGGOALPLANS);
    layoutIds.put(R.layout.frag_goal_tab_mapped, LAYOUT_FRAGGOALTABMAPPED);
    layoutIds.put(R.layout.frag_main_external_fund, LAYOUT_FRAGMAINEXTERNALFUND);
    layoutIds.put(R.layout.frag_main_meeting_notes, LAYOUT_FRAGMAINMEETINGNOTES);
    layoutIds.put(R.layout.frag_my_meeting_notes, LAYOUT_FRAGMYMEETINGNOTES);
    layoutIds.put(R.layout.frag_mysip, LAYOUT_FRAGMYSIP);
    layoutIds.put(R.layout.frag_mysip_home, LAYOUT_FRAGMYSIPHOME);
    layoutIds.put(R.layout.frag_new_goal_form, LAYOUT_FRAGNEWGOALFORM);
    layoutIds.put(R.layout.frag_nominee_client_mfu, LAYOUT_FRAGNOMINEECLIENTMFU);
    layoutIds.put(R.layout.frag_profile_client, LAYOUT_FRAGPROFILECLIENT);
    layoutIds.put(R.layout.frag_pt_summary_fd, LAYOUT_FRAGPTSUMMARYFD);
    layoutIds.put(R.layout.frag_pt_summary_fd_adapter, LAYOUT_FRAGPTSUMMARYFDADAPTER);
    layoutIds.put(R.layout.frag_reset_psw_status, LAYOUT_FRAGRESETPSWSTATUS);
    layoutIds.put(R.layout.frag_schedule_and_sip_layout, LAYOUT_FRAGSCHEDULEANDSIPLAYOUT);
    layoutIds.put(R.layout.frag_schedule_sip_txn, LAYOUT_FRAGSCHEDULESIPTXN);
    layoutIds.put(R.layout.frag_scheme_mapping, LAYOUT_FRAGSCHEMEMAPPING);
    layoutIds.put(R.layout.frag_share_bonds, LAYOUT_FRAGSHAREBONDS);
    layoutIds.put(R.layout.frag_step1_pan_kyc_mfu, LAYOUT_FRAGSTEP1PANKYCMFU);
    layoutIds.put(R.layout.frag_step1_pankyc_broker_bse, LAYOUT_FRAGSTEP1PANKYCBROKERBSE);
    layoutIds.put(R.layout.frag_step1_pankyc_broker_nse, LAYOUT_FRAGSTEP1PANKYCBROKERNSE);
    layoutIds.put(R.layout.frag_step2_personal_info_broker_bse, LAYOUT_FRAGSTEP2PERSONALINFOBROKERBSE);
    layoutIds.put(R.layout.frag_step2_personal_info_broker_mfu, LAYOUT_FRAGSTEP2PERSONALINFOBROKERMFU);
    layoutIds.put(R.layout.frag_step2_personal_info_broker_nse, LAYOUT_FRAGSTEP2PERSONALINFOBROKERNSE);
    layoutIds.put(R.layout.frag_step3_nominee_broker_bse, LAYOUT_FRAGSTEP3NOMINEEBROKERBSE);
    layoutIds.put(R.layout.frag_step3_nominee_client_broker_mfu, LAYOUT_FRAGSTEP3NOMINEECLIENTBROKERMFU);
    layoutIds.put(R.layout.frag_step3_nominee_client_broker_nse, LAYOUT_FRAGSTEP3NOMINEECLIENTBROKERNSE);
    layoutIds.put(R.layout.frag_step4_bank_broker_bse, LAYOUT_FRAGSTEP4BANKBROKERBSE);
    layoutIds.put(R.layout.frag_step4_bank_broker_mfu, LAYOUT_FRAGSTEP4BANKBROKERMFU);
    layoutIds.put(R.layout.frag_step4_bank_broker_nse, LAYOUT_FRAGSTEP4BANKBROKERNSE);
    layoutIds.put(R.layout.frag_step5_facta_broker_bse, LAYOUT_FRAGSTEP5FACTABROKERBSE);
    layoutIds.put(R.layout.frag_step5_facta_broker_mfu, LAYOUT_FRAGSTEP5FACTABROKERMFU);
    layoutIds.put(R.layout.frag_step5_facta_broker_nse, LAYOUT_FRAGSTEP5FACTABROKERNSE);
    layoutIds.put(R.layout.frag_transaction_home, LAYOUT_FRAGTRANSACTIONHOME);
    // Index 200, the last of block 3.
    layoutIds.put(R.layout.frag_transfer_holding_intro, LAYOUT_FRAGTRANSFERHOLDINGINTRO);
    // Index 201, the first of block 4.
    layoutIds.put(R.layout.frag_view_note, LAYOUT_FRAGVIEWNOTE);
    layoutIds.put(R.layout.fragment_bank_detail, LAYOUT_FRAGMENTBANKDETAIL);
    layoutIds.put(R.layout.fragment_choose_nfo_bse_profile, LAYOUT_FRAGMENTCHOOSENFOBSEPROFILE);
    layoutIds.put(R.layout.fragment_choose_nfo_nse_profile, LAYOUT_FRAGMENTCHOOSENFONSEPROFILE);
    layoutIds.put(R.layout.fragment_contact_v2, LAYOUT_FRAGMENTCONTACTV2);
    layoutIds.put(R.layout.fragment_debug_launch, LAYOUT_FRAGMENTDEBUGLAUNCH);
    layoutIds.put(R.layout.fragment_faq, LAYOUT_FRAGMENTFAQ);
    layoutIds.put(R.layout.fragment_fatca, LAYOUT_FRAGMENTFATCA);
    layoutIds.put(R.layout.fragment_goal_list, LAYOUT_FRAGMENTGOALLIST);
    layoutIds.put(R.layout.fragment_help_host, LAYOUT_FRAGMENTHELPHOST);
    layoutIds.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    layoutIds.put(R.layout.fragment_nfo_schemes, LAYOUT_FRAGMENTNFOSCHEMES);
    layoutIds.put(R.layout.fragment_nominee, LAYOUT_FRAGMENTNOMINEE);
    layoutIds.put(R.layout.fragment_pan_kyc, LAYOUT_FRAGMENTPANKYC);
    layoutIds.put(R.layout.fragment_personal_info, LAYOUT_FRAGMENTPERSONALINFO);
    layoutIds.put(R.layout.image_compression_layout, LAYOUT_IMAGECOMPRESSIONLAYOUT);
    layoutIds.put(R.layout.item_amc_list, LAYOUT_ITEMAMCLIST);
    layoutIds.put(R.layout.item_api_data, LAYOUT_ITEMAPIDATA);
    layoutIds.put(R.layout.item_bank_list, LAYOUT_ITEMBANKLIST);
    layoutIds.put(R.layout.item_bulk_goal_input, LAYOUT_ITEMBULKGOALINPUT);
    layoutIds.put(R.layout.item_cas_arn_checkbox, LAYOUT_ITEMCASARNCHECKBOX);
    layoutIds.put(R.layout.item_category_goals, LAYOUT_ITEMCATEGORYGOALS);
    layoutIds.put(R.layout.item_check_kyc, LAYOUT_ITEMCHECKKYC);
    layoutIds.put(R.layout.item_elss_retirement, LAYOUT_ITEMELSSRETIREMENT);
    layoutIds.put(R.layout.item_faq, LAYOUT_ITEMFAQ);
    layoutIds.put(R.layout.item_filter_option, LAYOUT_ITEMFILTEROPTION);
    layoutIds.put(R.layout.item_goal_bulk_update, LAYOUT_ITEMGOALBULKUPDATE);
    layoutIds.put(R.layout.item_goal_tabs, LAYOUT_ITEMGOALTABS);
    layoutIds.put(R.layout.item_kyc_data, LAYOUT_ITEMKYCDATA);
    layoutIds.put(R.layout.item_other_insurance, LAYOUT_ITEMOTHERINSURANCE);
    layoutIds.put(R.layout.item_risk_answer, LAYOUT_ITEMRISKANSWER);
    layoutIds.put(R.layout.item_risk_questions, LAYOUT_ITEMRISKQUESTIONS);
    layoutIds.put(R.layout.item_row_calendar_return, LAYOUT_ITEMROWCALENDARRETURN);
    layoutIds.put(R.layout.item_row_dashboard_top_scheme, LAYOUT_ITEMROWDASHBOARDTOPSCHEME);
    layoutIds.put(R.layout.item_row_fatca_holders, LAYOUT_ITEMROWFATCAHOLDERS);
    layoutIds.put(R.layout.item_row_fundpicks, LAYOUT_ITEMROWFUNDPICKS);
    layoutIds.put(R.layout.item_row_incomplete_profile, LAYOUT_ITEMROWINCOMPLETEPROFILE);
    layoutIds.put(R.layout.item_row_nfo, LAYOUT_ITEMROWNFO);
    layoutIds.put(R.layout.item_row_search_scheme, LAYOUT_ITEMROWSEARCHSCHEME);
    layoutIds.put(R.layout.item_row_top_holding, LAYOUT_ITEMROWTOPHOLDING);
    layoutIds.put(R.layout.item_row_top_scheme_new, LAYOUT_ITEMROWTOPSCHEMENEW);
    layoutIds.put(R.layout.item_row_top_scheme_return, LAYOUT_ITEMROWTOPSCHEMERETURN);
    layoutIds.put(R.layout.item_schedule_sip_details, LAYOUT_ITEMSCHEDULESIPDETAILS);
    layoutIds.put(R.layout.kyc_bottom_sheet, LAYOUT_KYCBOTTOMSHEET);
    layoutIds.put(R.layout.kyc_filter_data, LAYOUT_KYCFILTERDATA);
    layoutIds.put(R.layout.label_search_pop_up, LAYOUT_LABELSEARCHPOPUP);
    layoutIds.put(R.layout.layout_data_updation, LAYOUT_LAYOUTDATAUPDATION);
    layoutIds.put(R.layout.layout_factsheet_riskometer, LAYOUT_LAYOUTFACTSHEETRISKOMETER);
    layoutIds.put(R.layout.layout_fd_fh_adapter, LAYOUT_LAYOUTFDFHADAPTER);
    // Index 250, the last of block 4.
    layoutIds.put(R.layout.layout_financial_tool, LAYOUT_LAYOUTFINANCIALTOOL);
    // Index 251, the first of block 5.
    layoutIds.put(R.layout.layout_new_payment_status, LAYOUT_LAYOUTNEWPAYMENTSTATUS);
    layoutIds.put(R.layout.layout_new_review, LAYOUT_LAYOUTNEWREVIEW);
    layoutIds.put(R.layout.layout_nominee_one, LAYOUT_LAYOUTNOMINEEONE);
    layoutIds.put(R.layout.layout_nominee_three, LAYOUT_LAYOUTNOMINEETHREE);
    layoutIds.put(R.layout.layout_nominee_two, LAYOUT_LAYOUTNOMINEETWO);
    layoutIds.put(R.layout.layout_top_scheme_filter, LAYOUT_LAYOUTTOPSCHEMEFILTER);
    layoutIds.put(R.layout.mandate_form_activity_bse, LAYOUT_MANDATEFORMACTIVITYBSE);
    layoutIds.put(R.layout.mandate_form_activity_nse, LAYOUT_MANDATEFORMACTIVITYNSE);
    layoutIds.put(R.layout.mandate_list_activity, LAYOUT_MANDATELISTACTIVITY);
    layoutIds.put(R.layout.mandate_list_adapter, LAYOUT_MANDATELISTADAPTER);
    layoutIds.put(R.layout.mfu_cart_webview_layout, LAYOUT_MFUCARTWEBVIEWLAYOUT);
    layoutIds.put(R.layout.mpopup_my_sip, LAYOUT_MPOPUPMYSIP);
    layoutIds.put(R.layout.my_sip_layout, LAYOUT_MYSIPLAYOUT);
    layoutIds.put(R.layout.network_error_activity, LAYOUT_NETWORKERRORACTIVITY);
    layoutIds.put(R.layout.new_goal_form_two, LAYOUT_NEWGOALFORMTWO);
    layoutIds.put(R.layout.onboarding_nominee_item_mfu, LAYOUT_ONBOARDINGNOMINEEITEMMFU);
    layoutIds.put(R.layout.order_filter, LAYOUT_ORDERFILTER);
    layoutIds.put(R.layout.password_text_input_layout, LAYOUT_PASSWORDTEXTINPUTLAYOUT);
    layoutIds.put(R.layout.pdf_image_chooser_alert, LAYOUT_PDFIMAGECHOOSERALERT);
    layoutIds.put(R.layout.popular_fund_adapter_layout5, LAYOUT_POPULARFUNDADAPTERLAYOUT5);
    layoutIds.put(R.layout.popular_fund_adapter_v4, LAYOUT_POPULARFUNDADAPTERV4);
    layoutIds.put(R.layout.popup_auth_order_bse, LAYOUT_POPUPAUTHORDERBSE);
    layoutIds.put(R.layout.popup_fd_sort, LAYOUT_POPUPFDSORT);
    layoutIds.put(R.layout.popup_nominee_form_bse, LAYOUT_POPUPNOMINEEFORMBSE);
    layoutIds.put(R.layout.popup_nominee_form_mfu, LAYOUT_POPUPNOMINEEFORMMFU);
    layoutIds.put(R.layout.popup_nominee_form_nse, LAYOUT_POPUPNOMINEEFORMNSE);
    layoutIds.put(R.layout.preview_attachment_pop_up, LAYOUT_PREVIEWATTACHMENTPOPUP);
    layoutIds.put(R.layout.progress_dialog_view, LAYOUT_PROGRESSDIALOGVIEW);
    layoutIds.put(R.layout.quick_access_item, LAYOUT_QUICKACCESSITEM);
    layoutIds.put(R.layout.quick_access_v4, LAYOUT_QUICKACCESSV4);
    layoutIds.put(R.layout.rv_list, LAYOUT_RVLIST);
    layoutIds.put(R.layout.search_fund_activity, LAYOUT_SEARCHFUNDACTIVITY);
    layoutIds.put(R.layout.search_fund_adapter, LAYOUT_SEARCHFUNDADAPTER);
    layoutIds.put(R.layout.share_bond_list_item, LAYOUT_SHAREBONDLISTITEM);
    layoutIds.put(R.layout.shimmer_factsheet, LAYOUT_SHIMMERFACTSHEET);
    layoutIds.put(R.layout.social_help_links, LAYOUT_SOCIALHELPLINKS);
    layoutIds.put(R.layout.toolbar_back_and_title, LAYOUT_TOOLBARBACKANDTITLE);
    layoutIds.put(R.layout.toolbar_on_boarding, LAYOUT_TOOLBARONBOARDING);
    layoutIds.put(R.layout.toolbar_pt_summay, LAYOUT_TOOLBARPTSUMMAY);
    layoutIds.put(R.layout.transaction_filter_share_bond_fd, LAYOUT_TRANSACTIONFILTERSHAREBONDFD);
    layoutIds.put(R.layout.upload_insurance_activity, LAYOUT_UPLOADINSURANCEACTIVITY);
    layoutIds.put(R.layout.upload_mandate_bse_activity, LAYOUT_UPLOADMANDATEBSEACTIVITY);
    layoutIds.put(R.layout.upload_mandate_nse_activity, LAYOUT_UPLOADMANDATENSEACTIVITY);
    // The 294th and last put, matching the capacity of layoutIds. A layout missing from these puts
    // is never bound here, even if it has a case below, because its lookup yields 0.
    layoutIds.put(R.layout.view_attachment_item, LAYOUT_VIEWATTACHMENTITEM);
  }

  /**
   * Builds bindings for local indices 101 to 150, block 2, using the tag getDataBinder has already
   * checked for null. Returns a new binding when the tag equals the index's expected string and
   * throws IllegalArgumentException when it does not. Returns null for an index that has no case
   * here. Because it is public and static, a direct caller could pass a null tag; that fails every
   * equals check and takes the throw path instead of the RuntimeException.
   */
  public static ViewDataBinding bindLayouts101To150(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // layoutId here is the local index, not an R.layout id. Passing a resource id would match no
    // case and fall to return null.
    switch(layoutId) {
      // Index 101, (101-1)/50 = 2, the first case here. It builds FatcaHolderBinding2, while
      // holder 2 at index 100 uses FatcaHolderBinding.
      case  LAYOUT_CONTENTFATCAHOLDER3: {
        if ("layout/content_fatca_holder_3_0".equals(tag)) {
          return new FatcaHolderBinding2(view, component);
        }
        // Reached for any tag other than the exact expected string, including a tag object that is
        // not a String. The received tag goes to TextRoutines.concat for the message. The
        // exception is unchecked and propagates out through getDataBinder.
        throw new IllegalArgumentException(TextRoutines.concat("The tag for content_fatca_holder_3 is invalid. Received: ", tag));
      }
      // Index 102, (102-1)/50 = 2. A matching tag gives a new binding on every call; nothing is
      // cached.
      case  LAYOUT_CONTENTGOALPLANNINGNEW: {
        if ("layout/content_goal_planning_new_0".equals(tag)) {
          return new ContentGoalPlanningNewBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for content_goal_planning_new is invalid. Received: ", tag));
      }
      // Index 103, (103-1)/50 = 2, bound by HomeInvestContinueBinding. activity_incomplete_profile
      // at 24 is a separate layout in block 0.
      case  LAYOUT_CONTENTINCOMPLETEPROFILE: {
        if ("layout/content_incomplete_profile_0".equals(tag)) {
          return new HomeInvestContinueBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for content_incomplete_profile is invalid. Received: ", tag));
      }
      // Index 104, (104-1)/50 = 2.
      case  LAYOUT_CONTENTLOADINGFORPAGINATION: {
        if ("layout/content_loading_for_pagination_0".equals(tag)) {
          return new ContentLoadingForPaginationBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for content_loading_for_pagination is invalid. Received: ", tag));
      }
      // Index 105, (105-1)/50 = 2.
      case  LAYOUT_CONTENTLOGINTYPEITEM: {
        if ("layout/content_login_type_item_0".equals(tag)) {
          return new ContentLoginTypeItemBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for content_login_type_item is invalid. Received: ", tag));
      }
      // Index 106, (106-1)/50 = 2. activity_manage_fund_pick at 27 has its own case in block 0.
      case  LAYOUT_CONTENTMANAGEFUNDPICKS: {
        if ("layout/content_manage_fund_picks_0".equals(tag)) {
          return new ContentManageFundPicksBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for content_manage_fund_picks is invalid. Received: ", tag));
      }
      // Index 107, (107-1)/50 = 2, bound by FundSearchBinding.
      case  LAYOUT_CONTENTMFUPROFILETOOLBAR: {
        if ("layout/content_mfu_profile_tool_bar_0".equals(tag)) {
          return new FundSearchBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for content_mfu_profile_tool_bar is invalid. Received: ", tag));
      }
      // Index 108, (108-1)/50 = 2. activity_mfu_transaction at 31 is a separate layout.
      case  LAYOUT_CONTENTMFUTRANSACTION: {
        if ("layout/content_mfu_transaction_0".equals(tag)) {
          return new ContentMfuTransactionBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for content_mfu_transaction is invalid. Received: ", tag));
      }
      // Index 109, (109-1)/50 = 2. content_no_data_layout is bound by ErrorMessageBinding.
      case  LAYOUT_CONTENTNODATALAYOUT: {
        if ("layout/content_no_data_layout_0".equals(tag)) {
          return new ErrorMessageBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for content_no_data_layout is invalid. Received: ", tag));
      }
      // Index 110, (110-1)/50 = 2, bound by NoProfileBinding.
      case  LAYOUT_CONTENTNOINVPROFILE: {
        if ("layout/content_no_inv_profile_0".equals(tag)) {
          return new NoProfileBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for content_no_inv_profile is invalid. Received: ", tag));
      }
      // Index 111, (111-1)/50 = 2, bound by InvestProfileSearchBinding. It is one of three profile
      // toolbar layouts, at 88, 107 and 111.
      case  LAYOUT_CONTENTNSEPROFILETOOLBAR: {
        if ("layout/content_nse_profile_tool_bar_0".equals(tag)) {
          return new InvestProfileSearchBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for content_nse_profile_tool_bar is invalid. Received: ", tag));
      }
      // Index 112, (112-1)/50 = 2, bound by SipPurchaseBinding.
      case  LAYOUT_CONTENTNSETRANSACTION: {
        if ("layout/content_nse_transaction_0".equals(tag)) {
          return new SipPurchaseBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for content_nse_transaction is invalid. Received: ", tag));
      }
      // Index 113, (113-1)/50 = 2, bound by SipTransactionFormBinding.
      case  LAYOUT_CONTENTONBOARDMFUTRANSACTION: {
        if ("layout/content_on_board_mfu_transaction_0".equals(tag)) {
          return new SipTransactionFormBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for content_on_board_mfu_transaction is invalid. Received: ", tag));
      }
      // Index 114, (114-1)/50 = 2.
      case  LAYOUT_CONTENTONBOARDNSETRANSACTION: {
        if ("layout/content_on_board_nse_transaction_0".equals(tag)) {
          return new ContentOnBoardNseTransactionBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for content_on_board_nse_transaction is invalid. Received: ", tag));
      }
      // Index 115, (115-1)/50 = 2. activity_on_boarding at 38 is its own case in block 0.
      case  LAYOUT_CONTENTONBOARDING: {
        if ("layout/content_on_boarding_0".equals(tag)) {
          return new ContentOnBoardingBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for content_on_boarding is invalid. Received: ", tag));
      }
      // Index 116, (116-1)/50 = 2, bound by InvestStepsBinding.
      case  LAYOUT_CONTENTONBOARDINGSTEPPERS: {
        if ("layout/content_onboarding_steppers_0".equals(tag)) {
          return new InvestStepsBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for content_onboarding_steppers is invalid. Received: ", tag));
      }
      // Index 117, (117-1)/50 = 2.
      case  LAYOUT_CONTENTTOOLBARTRANSACTIONS: {
        if ("layout/content_tool_bar_transactions_0".equals(tag)) {
          return new ContentToolBarTransactionsBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for content_tool_bar_transactions is invalid. Received: ", tag));
      }
      // Index 118, (118-1)/50 = 2. content_top_scheme is bound by ContentVelvoZoBinding.
      case  LAYOUT_CONTENTTOPSCHEME: {
        if ("layout/content_top_scheme_0".equals(tag)) {
          return new ContentVelvoZoBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for content_top_scheme is invalid. Received: ", tag));
      }
      // Index 119, (119-1)/50 = 2.
      case  LAYOUT_CONTENTTOPSELECTEDFILTERTOPSCHEME: {
        if ("layout/content_top_selected_filter_top_scheme_0".equals(tag)) {
          return new ContentTopSelectedFilterVelvoZoBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for content_top_selected_filter_top_scheme is invalid. Received: ", tag));
      }
      // Index 120, (120-1)/50 = 2, bound by DialogPromptBinding.
      case  LAYOUT_CUSTOMALERTDIALOG2: {
        if ("layout/custom_alert_dialog2_0".equals(tag)) {
          return new DialogPromptBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for custom_alert_dialog2 is invalid. Received: ", tag));
      }
      // Index 121, (121-1)/50 = 2, bound by DashboardGraphBinding2.
      case  LAYOUT_DASHBOARDGRAPH: {
        if ("layout/dashboard_graph_0".equals(tag)) {
          return new DashboardGraphBinding2(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for dashboard_graph is invalid. Received: ", tag));
      }
      // Index 122, (122-1)/50 = 2, bound by TextFormatToolbarBinding.
      case  LAYOUT_DECORATIONPOPUP: {
        if ("layout/decoration_pop_up_0".equals(tag)) {
          return new TextFormatToolbarBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for decoration_pop_up is invalid. Received: ", tag));
      }
      // Index 123, (123-1)/50 = 2.
      case  LAYOUT_DESCRIPTIONEXPANDLAYOUT: {
        if ("layout/description_expand_layout_0".equals(tag)) {
          return new DescriptionExpandLayoutBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for description_expand_layout is invalid. Received: ", tag));
      }
      // Index 124, (124-1)/50 = 2. The tag checked is for dialog_lanvara_pdf_download, the
      // resource paired with this constant, and the result is DownloadReportBinding.
      case  LAYOUT_DIALOGCAPITALGAINPDFDOWNLOAD: {
        if ("layout/dialog_lanvara_pdf_download_0".equals(tag)) {
          return new DownloadReportBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for dialog_lanvara_pdf_download is invalid. Received: ", tag));
      }
      // Index 125, (125-1)/50 = 2. The tag must equal the resource name dialog_forgot_pwd_succes
      // plus _0. Renaming the layout file means changing this string and the LayoutTagHolder entry
      // together.
      case  LAYOUT_DIALOGFORGOTPWDSUCCES: {
        if ("layout/dialog_forgot_pwd_succes_0".equals(tag)) {
          return new DialogForgotPwdSuccessBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for dialog_forgot_pwd_succes is invalid. Received: ", tag));
      }
      // Index 126, (126-1)/50 = 2, bound by ResetPasswordBinding. activity_reset_password at 46
      // has its own class.
      case  LAYOUT_DIALOGRESETPWD: {
        if ("layout/dialog_reset_pwd_0".equals(tag)) {
          return new ResetPasswordBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for dialog_reset_pwd is invalid. Received: ", tag));
      }
      // Index 127, (127-1)/50 = 2. do_kyc_form is bound by UserDetailsDialogBinding.
      case  LAYOUT_DOKYCFORM: {
        if ("layout/do_kyc_form_0".equals(tag)) {
          return new UserDetailsDialogBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for do_kyc_form is invalid. Received: ", tag));
      }
      // Index 128, (128-1)/50 = 2.
      case  LAYOUT_DOCSUCCESSACTIVITY: {
        if ("layout/doc_success_activity_0".equals(tag)) {
          return new DocSuccessActivityBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for doc_success_activity is invalid. Received: ", tag));
      }
      // Index 129, (129-1)/50 = 2.
      case  LAYOUT_EDITDESCRIPTIONBUTTONLAYOUT: {
        if ("layout/edit_description_button_layout_0".equals(tag)) {
          return new EditDescriptionButtonLayoutBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for edit_description_button_layout is invalid. Received: ", tag));
      }
      // Index 130, (130-1)/50 = 2, bound by SipModifyBinding.
      case  LAYOUT_EDITSCHEDULESIPITEM: {
        if ("layout/edit_schedule_sip_item_0".equals(tag)) {
          return new SipModifyBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for edit_schedule_sip_item is invalid. Received: ", tag));
      }
      // Index 131, (131-1)/50 = 2.
      case  LAYOUT_FDLISTITEM: {
        if ("layout/fd_list_item_0".equals(tag)) {
          return new FdListItemBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for fd_list_item is invalid. Received: ", tag));
      }
      // Index 132, (132-1)/50 = 2.
      case  LAYOUT_FHSCHEDULEITEM: {
        if ("layout/fh_schedule_item_0".equals(tag)) {
          return new FhScheduleItemBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for fh_schedule_item is invalid. Received: ", tag));
      }
      // Index 133, (133-1)/50 = 2.
      case  LAYOUT_FILTERITEMSLAYOUT: {
        if ("layout/filter_items_layout_0".equals(tag)) {
          return new FilterItemsLayoutBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for filter_items_layout is invalid. Received: ", tag));
      }
      // Index 134, (134-1)/50 = 2, bound by TransactionFormBinding2.
      case  LAYOUT_FRAGADDTRANSACTION: {
        if ("layout/frag_add_transaction_0".equals(tag)) {
          return new TransactionFormBinding2(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for frag_add_transaction is invalid. Received: ", tag));
      }
      // Index 135, (135-1)/50 = 2.
      case  LAYOUT_FRAGADDTXNFD: {
        if ("layout/frag_add_txn_fd_0".equals(tag)) {
          return new FragAddTxnFdBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for frag_add_txn_fd is invalid. Received: ", tag));
      }
      // Index 136, (136-1)/50 = 2, the first of the additional-transaction layouts that run to
      // 142. It is bound by SchemeDetailsBinding.
      case  LAYOUT_FRAGADDITIONALPURCHASEMFU: {
        if ("layout/frag_additional_purchase_mfu_0".equals(tag)) {
          return new SchemeDetailsBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for frag_additional_purchase_mfu is invalid. Received: ", tag));
      }
      // Index 137, (137-1)/50 = 2, bound by SchemeOptionsBinding.
      case  LAYOUT_FRAGADDITIONALSIPMFU: {
        if ("layout/frag_additional_sip_mfu_0".equals(tag)) {
          return new SchemeOptionsBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for frag_additional_sip_mfu is invalid. Received: ", tag));
      }
      // Index 138, (138-1)/50 = 2.
      case  LAYOUT_FRAGADDITIONALSIPNSE: {
        if ("layout/frag_additional_sip_nse_0".equals(tag)) {
          return new FragAdditionalSipNseBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for frag_additional_sip_nse is invalid. Received: ", tag));
      }
      // Index 139, (139-1)/50 = 2, bound by SipSetupBinding.
      case  LAYOUT_FRAGADDITIONALSTP: {
        if ("layout/frag_additional_stp_0".equals(tag)) {
          return new SipSetupBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for frag_additional_stp is invalid. Received: ", tag));
      }
      // Index 140, (140-1)/50 = 2.
      case  LAYOUT_FRAGADDITIONALSTPNSE: {
        if ("layout/frag_additional_stp_nse_0".equals(tag)) {
          return new FragAdditionalStpNseBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for frag_additional_stp_nse is invalid. Received: ", tag));
      }
      // Index 141, (141-1)/50 = 2.
      case  LAYOUT_FRAGADDITIONALSWP: {
        if ("layout/frag_additional_swp_0".equals(tag)) {
          return new FragAdditionalSwpBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for frag_additional_swp is invalid. Received: ", tag));
      }
      // Index 142, (142-1)/50 = 2, the last of the additional-transaction group.
      case  LAYOUT_FRAGADDITIONALSWPNSE: {
        if ("layout/frag_additional_swp_nse_0".equals(tag)) {
          return new FragAdditionalSwpNseBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for frag_additional_swp_nse is invalid. Received: ", tag));
      }
      // Index 143, (143-1)/50 = 2, bound by FundHomeBinding.
      case  LAYOUT_FRAGALLINVESTHOME3: {
        if ("layout/frag_all_invest_home3_0".equals(tag)) {
          return new FundHomeBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for frag_all_invest_home3 is invalid. Received: ", tag));
      }
      // Index 144, (144-1)/50 = 2.
      case  LAYOUT_FRAGAMCSCHEME: {
        if ("layout/frag_amc_scheme_0".equals(tag)) {
          return new FragAmcSchemeBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for frag_amc_scheme is invalid. Received: ", tag));
      }
      // Index 145, (145-1)/50 = 2.
      case  LAYOUT_FRAGAMCSEARCH: {
        if ("layout/frag_amc_search_0".equals(tag)) {
          return new FragAmcSearchBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for frag_amc_search is invalid. Received: ", tag));
      }
      // Index 146, (146-1)/50 = 2.
      case  LAYOUT_FRAGBROKERGENERATEKYC: {
        if ("layout/frag_broker_generate_kyc_0".equals(tag)) {
          return new FragBrokerGenerateKycBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for frag_broker_generate_kyc is invalid. Received: ", tag));
      }
      // Index 147, (147-1)/50 = 2, bound by ProfileListBinding. The similar layout at 148 has its
      // own class.
      case  LAYOUT_FRAGBROKERINCOMPLETEONBOARDING: {
        if ("layout/frag_broker_incomplete_onboarding_0".equals(tag)) {
          return new ProfileListBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for frag_broker_incomplete_onboarding is invalid. Received: ", tag));
      }
      // Index 148, (148-1)/50 = 2.
      case  LAYOUT_FRAGBROKERINCOMPLETEONBOARDINGMFU: {
        if ("layout/frag_broker_incomplete_onboarding_mfu_0".equals(tag)) {
          return new FragBrokerIncompleteOnboardingMfuBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for frag_broker_incomplete_onboarding_mfu is invalid. Received: ", tag));
      }
      // Index 149, (149-1)/50 = 2, bound by PeltaRenBinding.
      case  LAYOUT_FRAGBROKERORDERHOME: {
        if ("layout/frag_broker_order_home_0".equals(tag)) {
          return new PeltaRenBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for frag_broker_order_home is invalid. Received: ", tag));
      }
      // Index 150, (150-1)/50 = 2, the last case here, bound by DashboardMainBinding.
      case  LAYOUT_FRAGBROKERV2: {
        if ("layout/frag_broker_v2_0".equals(tag)) {
          return new DashboardMainBinding(view, component);
        }
        // A wrong tag for index 150 ends here, like every other case in this method. No case falls
        // through to the next, because each one returns or throws.
        throw new IllegalArgumentException(TextRoutines.concat("The tag for frag_broker_v2 is invalid. Received: ", tag));
      }
    }
    // Reached only when layoutId matches none of the 50 cases. When called from getDataBinder the
    // index is already within 101 to 150, each of which has a case.
    return null;
  }

  /**
   * Builds bindings for local indices 151 to 200, block 3. It has the same contract as
   * bindLayouts101To150: a matching tag gives a new binding, a wrong tag throws, and an index
   * outside its cases gives null.
   */
  public static ViewDataBinding bindLayouts151To200(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Switches on the local index passed from getDataBinder, never on an R.layout id.
    switch(layoutId) {
      // Index 151, (151-1)/50 = 3, the first case here.
      case  LAYOUT_FRAGBROKERV4: {
        if ("layout/frag_broker_v4_0".equals(tag)) {
          return new FragBrokerV4Binding(view, component);
        }
        // The unchecked IllegalArgumentException leaves through getDataBinder. This method does
        // not catch it or fall back to null.
        throw new IllegalArgumentException(TextRoutines.concat("The tag for frag_broker_v4 is invalid. Received: ", tag));
      }
      // Index 152, (152-1)/50 = 3.
      case  LAYOUT_FRAGBSEORDER: {
        if ("layout/frag_bse_order_0".equals(tag)) {
          return new FragBseOrderBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for frag_bse_order is invalid. Received: ", tag));
      }
      // Index 153, (153-1)/50 = 3, bound by TransactionItemBinding.
      case  LAYOUT_FRAGBSEORDERADAPTER: {
        if ("layout/frag_bse_order_adapter_0".equals(tag)) {
          return new TransactionItemBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for frag_bse_order_adapter is invalid. Received: ", tag));
      }
      // Index 154, (154-1)/50 = 3.
      case  LAYOUT_FRAGBSEORDEROTP: {
        if ("layout/frag_bse_order_otp_0".equals(tag)) {
          return new FragBseOrderOtpBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for frag_bse_order_otp is invalid. Received: ", tag));
      }
      // Index 155, (155-1)/50 = 3, bound by FragLanvaRaViewBinding2.
      case  LAYOUT_FRAGCAPITALGAINVIEW: {
        if ("layout/frag_capital_gain_view_0".equals(tag)) {
          return new FragLanvaRaViewBinding2(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for frag_capital_gain_view is invalid. Received: ", tag));
      }
      // Index 156, (156-1)/50 = 3. It checks the frag_lanvara_view_mf tag and builds
      // ShimmerListBinding4.
      case  LAYOUT_FRAGCAPITALGAINVIEWMF: {
        if ("layout/frag_lanvara_view_mf_0".equals(tag)) {
          return new ShimmerListBinding4(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for frag_lanvara_view_mf is invalid. Received: ", tag));
      }
      // Index 157, (157-1)/50 = 3.
      case  LAYOUT_FRAGCASARNLIST: {
        if ("layout/frag_cas_arn_list_0".equals(tag)) {
          return new FragCasArnListBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for frag_cas_arn_list is invalid. Received: ", tag));
      }
      // Index 158, (158-1)/50 = 3.
      case  LAYOUT_FRAGCASLIST: {
        if ("layout/frag_cas_list_0".equals(tag)) {
          return new FragCasListBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for frag_cas_list is invalid. Received: ", tag));
      }
      // Index 159, (159-1)/50 = 3.
      case  LAYOUT_FRAGCLIENTHOME2: {
        if ("layout/frag_client_home2_0".equals(tag)) {
          return new FragClientHome2Binding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for frag_client_home2 is invalid. Received: ", tag));
      }
      // Index 160, (160-1)/50 = 3. frag_client_home4 is bound by MainActivityBinding.
      case  LAYOUT_FRAGCLIENTHOME4: {
        if ("layout/frag_client_home4_0".equals(tag)) {
          return new MainActivityBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for frag_client_home4 is invalid. Received: ", tag));
      }
      // Index 161, (161-1)/50 = 3.
      case  LAYOUT_FRAGCLIENTSEARCH: {
        if ("layout/frag_client_search_0".equals(tag)) {
          return new FragClientSearchBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for frag_client_search is invalid. Received: ", tag));
      }
      // Index 162, (162-1)/50 = 3, bound by CreateQueryBinding.
      case  LAYOUT_FRAGCREATENOTE: {
        if ("layout/frag_create_note_0".equals(tag)) {
          return new CreateQueryBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for frag_create_note is invalid. Received: ", tag));
      }
      // Index 163, (163-1)/50 = 3, bound by BroadcastMessageBinding.
      case  LAYOUT_FRAGCREATENOTIFICATION: {
        if ("layout/frag_create_notification_0".equals(tag)) {
          return new BroadcastMessageBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for frag_create_notification is invalid. Received: ", tag));
      }
      // Index 164, (164-1)/50 = 3, bound by FolioSummaryBinding.
      case  LAYOUT_FRAGDIVIDENDREPORTDETAILS: {
        if ("layout/frag_dividend_report_details_0".equals(tag)) {
          return new FolioSummaryBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for frag_dividend_report_details is invalid. Received: ", tag));
      }
      // Index 165, (165-1)/50 = 3.
      case  LAYOUT_FRAGFD: {
        if ("layout/frag_fd_0".equals(tag)) {
          return new FragFdBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for frag_fd is invalid. Received: ", tag));
      }
      // Index 166, (166-1)/50 = 3, bound by GoalDetailBinding.
      case  LAYOUT_FRAGGOALDETAILS: {
        if ("layout/frag_goal_details_0".equals(tag)) {
          return new GoalDetailBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for frag_goal_details is invalid. Received: ", tag));
      }
      // Index 167, (167-1)/50 = 3.
      case  LAYOUT_FRAGGOALPLANS: {
        if ("layout/frag_goal_plans_0".equals(tag)) {
          return new FragGoalPlansBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for frag_goal_plans is invalid. Received: ", tag));
      }
      // Index 168, (168-1)/50 = 3.
      case  LAYOUT_FRAGGOALTABMAPPED: {
        if ("layout/frag_goal_tab_mapped_0".equals(tag)) {
          return new FragGoalTabMappedBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for frag_goal_tab_mapped is invalid. Received: ", tag));
      }
      // Index 169, (169-1)/50 = 3.
      case  LAYOUT_FRAGMAINEXTERNALFUND: {
        if ("layout/frag_main_external_fund_0".equals(tag)) {
          return new FragMainExternalFundBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for frag_main_external_fund is invalid. Received: ", tag));
      }
      // Index 170, (170-1)/50 = 3, bound by NotesBinding.
      case  LAYOUT_FRAGMAINMEETINGNOTES: {
        if ("layout/frag_main_meeting_notes_0".equals(tag)) {
          return new NotesBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for frag_main_meeting_notes is invalid. Received: ", tag));
      }
      // Index 171, (171-1)/50 = 3.
      case  LAYOUT_FRAGMYMEETINGNOTES: {
        if ("layout/frag_my_meeting_notes_0".equals(tag)) {
          return new FragMyMeetingNotesBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for frag_my_meeting_notes is invalid. Received: ", tag));
      }
      // Index 172, (172-1)/50 = 3.
      case  LAYOUT_FRAGMYSIP: {
        if ("layout/frag_mysip_0".equals(tag)) {
          return new FragMysipBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for frag_mysip is invalid. Received: ", tag));
      }
      // Index 173, (173-1)/50 = 3.
      case  LAYOUT_FRAGMYSIPHOME: {
        if ("layout/frag_mysip_home_0".equals(tag)) {
          return new FragMysipHomeBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for frag_mysip_home is invalid. Received: ", tag));
      }
      // Index 174, (174-1)/50 = 3, bound by NewGoalFormBinding. new_goal_form_two at 265 uses
      // NewGoalFormTwoBinding2.
      case  LAYOUT_FRAGNEWGOALFORM: {
        if ("layout/frag_new_goal_form_0".equals(tag)) {
          return new NewGoalFormBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for frag_new_goal_form is invalid. Received: ", tag));
      }
      // Index 175, (175-1)/50 = 3.
      case  LAYOUT_FRAGNOMINEECLIENTMFU: {
        if ("layout/frag_nominee_client_mfu_0".equals(tag)) {
          return new FragNomineeClientMfuBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for frag_nominee_client_mfu is invalid. Received: ", tag));
      }
      // Index 176, (176-1)/50 = 3, bound by ClientProfileBinding.
      case  LAYOUT_FRAGPROFILECLIENT: {
        if ("layout/frag_profile_client_0".equals(tag)) {
          return new ClientProfileBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for frag_profile_client is invalid. Received: ", tag));
      }
      // Index 177, (177-1)/50 = 3.
      case  LAYOUT_FRAGPTSUMMARYFD: {
        if ("layout/frag_pt_summary_fd_0".equals(tag)) {
          return new FragPtSummaryFdBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for frag_pt_summary_fd is invalid. Received: ", tag));
      }
      // Index 178, (178-1)/50 = 3, bound by InvestmentDetailsBinding.
      case  LAYOUT_FRAGPTSUMMARYFDADAPTER: {
        if ("layout/frag_pt_summary_fd_adapter_0".equals(tag)) {
          return new InvestmentDetailsBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for frag_pt_summary_fd_adapter is invalid. Received: ", tag));
      }
      // Index 179, (179-1)/50 = 3.
      case  LAYOUT_FRAGRESETPSWSTATUS: {
        if ("layout/frag_reset_psw_status_0".equals(tag)) {
          return new FragResetPswStatusBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for frag_reset_psw_status is invalid. Received: ", tag));
      }
      // Index 180, (180-1)/50 = 3, bound by SipStpSwpBinding.
      case  LAYOUT_FRAGSCHEDULEANDSIPLAYOUT: {
        if ("layout/frag_schedule_and_sip_layout_0".equals(tag)) {
          return new SipStpSwpBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for frag_schedule_and_sip_layout is invalid. Received: ", tag));
      }
      // Index 181, (181-1)/50 = 3, bound by ScheduleCardBinding.
      case  LAYOUT_FRAGSCHEDULESIPTXN: {
        if ("layout/frag_schedule_sip_txn_0".equals(tag)) {
          return new ScheduleCardBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for frag_schedule_sip_txn is invalid. Received: ", tag));
      }
      // Index 182, (182-1)/50 = 3, bound by FragSchemeMappingBinding2.
      case  LAYOUT_FRAGSCHEMEMAPPING: {
        if ("layout/frag_scheme_mapping_0".equals(tag)) {
          return new FragSchemeMappingBinding2(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for frag_scheme_mapping is invalid. Received: ", tag));
      }
      // Index 183, (183-1)/50 = 3, bound by FilterListBinding.
      case  LAYOUT_FRAGSHAREBONDS: {
        if ("layout/frag_share_bonds_0".equals(tag)) {
          return new FilterListBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for frag_share_bonds is invalid. Received: ", tag));
      }
      // Index 184, (184-1)/50 = 3, the first of the step layouts that run to 198. It is bound by
      // HolderDetailsBinding.
      case  LAYOUT_FRAGSTEP1PANKYCMFU: {
        if ("layout/frag_step1_pan_kyc_mfu_0".equals(tag)) {
          return new HolderDetailsBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for frag_step1_pan_kyc_mfu is invalid. Received: ", tag));
      }
      // Index 185, (185-1)/50 = 3.
      case  LAYOUT_FRAGSTEP1PANKYCBROKERBSE: {
        if ("layout/frag_step1_pankyc_broker_bse_0".equals(tag)) {
          return new FragStep1PankycBrokerBseBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for frag_step1_pankyc_broker_bse is invalid. Received: ", tag));
      }
      // Index 186, (186-1)/50 = 3.
      case  LAYOUT_FRAGSTEP1PANKYCBROKERNSE: {
        if ("layout/frag_step1_pankyc_broker_nse_0".equals(tag)) {
          return new FragStep1PankycBrokerNseBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for frag_step1_pankyc_broker_nse is invalid. Received: ", tag));
      }
      // Index 187, (187-1)/50 = 3. Step 2 covers indices 187 to 189.
      case  LAYOUT_FRAGSTEP2PERSONALINFOBROKERBSE: {
        if ("layout/frag_step2_personal_info_broker_bse_0".equals(tag)) {
          return new FragStep2PersonalInfoBrokerBseBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for frag_step2_personal_info_broker_bse is invalid. Received: ", tag));
      }
      // Index 188, (188-1)/50 = 3, bound by JointHoldingFormBinding.
      case  LAYOUT_FRAGSTEP2PERSONALINFOBROKERMFU: {
        if ("layout/frag_step2_personal_info_broker_mfu_0".equals(tag)) {
          return new JointHoldingFormBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for frag_step2_personal_info_broker_mfu is invalid. Received: ", tag));
      }
      // Index 189, (189-1)/50 = 3.
      case  LAYOUT_FRAGSTEP2PERSONALINFOBROKERNSE: {
        if ("layout/frag_step2_personal_info_broker_nse_0".equals(tag)) {
          return new FragStep2PersonalInfoBrokerNseBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for frag_step2_personal_info_broker_nse is invalid. Received: ", tag));
      }
      // Index 190, (190-1)/50 = 3. Step 3 covers indices 190 to 192.
      case  LAYOUT_FRAGSTEP3NOMINEEBROKERBSE: {
        if ("layout/frag_step3_nominee_broker_bse_0".equals(tag)) {
          return new FragStep3NomineeBrokerBseBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for frag_step3_nominee_broker_bse is invalid. Received: ", tag));
      }
      // Index 191, (191-1)/50 = 3, bound by NomineeBinding.
      case  LAYOUT_FRAGSTEP3NOMINEECLIENTBROKERMFU: {
        if ("layout/frag_step3_nominee_client_broker_mfu_0".equals(tag)) {
          return new NomineeBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for frag_step3_nominee_client_broker_mfu is invalid. Received: ", tag));
      }
      // Index 192, (192-1)/50 = 3.
      case  LAYOUT_FRAGSTEP3NOMINEECLIENTBROKERNSE: {
        if ("layout/frag_step3_nominee_client_broker_nse_0".equals(tag)) {
          return new FragStep3NomineeClientBrokerNseBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for frag_step3_nominee_client_broker_nse is invalid. Received: ", tag));
      }
      // Index 193, (193-1)/50 = 3. Step 4 covers 193 to 195, and this one is bound by
      // BankDetailBinding.
      case  LAYOUT_FRAGSTEP4BANKBROKERBSE: {
        if ("layout/frag_step4_bank_broker_bse_0".equals(tag)) {
          return new BankDetailBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for frag_step4_bank_broker_bse is invalid. Received: ", tag));
      }
      // Index 194, (194-1)/50 = 3, bound by BankDetailBinding2.
      case  LAYOUT_FRAGSTEP4BANKBROKERMFU: {
        if ("layout/frag_step4_bank_broker_mfu_0".equals(tag)) {
          return new BankDetailBinding2(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for frag_step4_bank_broker_mfu is invalid. Received: ", tag));
      }
      // Index 195, (195-1)/50 = 3.
      case  LAYOUT_FRAGSTEP4BANKBROKERNSE: {
        if ("layout/frag_step4_bank_broker_nse_0".equals(tag)) {
          return new FragStep4BankBrokerNseBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for frag_step4_bank_broker_nse is invalid. Received: ", tag));
      }
      // Index 196, (196-1)/50 = 3. Step 5 covers indices 196 to 198.
      case  LAYOUT_FRAGSTEP5FACTABROKERBSE: {
        if ("layout/frag_step5_facta_broker_bse_0".equals(tag)) {
          return new FragStep5FactaBrokerBseBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for frag_step5_facta_broker_bse is invalid. Received: ", tag));
      }
      // Index 197, (197-1)/50 = 3, bound by FatcaFormBinding.
      case  LAYOUT_FRAGSTEP5FACTABROKERMFU: {
        if ("layout/frag_step5_facta_broker_mfu_0".equals(tag)) {
          return new FatcaFormBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for frag_step5_facta_broker_mfu is invalid. Received: ", tag));
      }
      // Index 198, (198-1)/50 = 3, the last step layout.
      case  LAYOUT_FRAGSTEP5FACTABROKERNSE: {
        if ("layout/frag_step5_facta_broker_nse_0".equals(tag)) {
          return new FragStep5FactaBrokerNseBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for frag_step5_facta_broker_nse is invalid. Received: ", tag));
      }
      // Index 199, (199-1)/50 = 3.
      case  LAYOUT_FRAGTRANSACTIONHOME: {
        if ("layout/frag_transaction_home_0".equals(tag)) {
          return new FragTransactionHomeBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for frag_transaction_home is invalid. Received: ", tag));
      }
      // Index 200, (200-1)/50 = 3, the last case here.
      case  LAYOUT_FRAGTRANSFERHOLDINGINTRO: {
        if ("layout/frag_transfer_holding_intro_0".equals(tag)) {
          return new FragTransferHoldingIntroBinding(view, component);
        }
        // This is the last throw in block 3. A view tagged for index 201's layout but looked up as
        // 200 would fail here, because the index comes from the R.layout id and not from the tag.
        throw new IllegalArgumentException(TextRoutines.concat("The tag for frag_transfer_holding_intro is invalid. Received: ", tag));
      }
    }
    // Reached only for an index with no case here. From getDataBinder that cannot happen, since
    // 151 to 200 are all covered.
    return null;
  }

  /**
   * Builds bindings for local indices 201 to 250, block 4. A matching tag gives a new binding, a
   * wrong tag throws IllegalArgumentException, and any other index gives null.
   */
  public static ViewDataBinding bindLayouts201To250(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // The switch labels are compile-time constants, so each LAYOUT_ value must stay a static final
    // int literal.
    switch(layoutId) {
      // Index 201, (201-1)/50 = 4, the first case here. frag_view_note is bound by
      // TaskDetailBinding.
      case  LAYOUT_FRAGVIEWNOTE: {
        if ("layout/frag_view_note_0".equals(tag)) {
          return new TaskDetailBinding(view, component);
        }
        // A wrong tag for index 201 throws. The message built by TextRoutines.concat receives the
        // tag that was actually found.
        throw new IllegalArgumentException(TextRoutines.concat("The tag for frag_view_note is invalid. Received: ", tag));
      }
      // Index 202, (202-1)/50 = 4.
      case  LAYOUT_FRAGMENTBANKDETAIL: {
        if ("layout/fragment_bank_detail_0".equals(tag)) {
          return new FragmentBankDetailBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for fragment_bank_detail is invalid. Received: ", tag));
      }
      // Index 203, (203-1)/50 = 4. The activity-level choosers at 9 and 11 are handled in block 0.
      case  LAYOUT_FRAGMENTCHOOSENFOBSEPROFILE: {
        if ("layout/fragment_choose_nfo_bse_profile_0".equals(tag)) {
          return new FragmentChooseNfoBseProfileBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for fragment_choose_nfo_bse_profile is invalid. Received: ", tag));
      }
      // Index 204, (204-1)/50 = 4.
      case  LAYOUT_FRAGMENTCHOOSENFONSEPROFILE: {
        if ("layout/fragment_choose_nfo_nse_profile_0".equals(tag)) {
          return new FragmentChooseNfoNseProfileBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for fragment_choose_nfo_nse_profile is invalid. Received: ", tag));
      }
      // Index 205, (205-1)/50 = 4.
      case  LAYOUT_FRAGMENTCONTACTV2: {
        if ("layout/fragment_contact_v2_0".equals(tag)) {
          return new FragmentContactV2Binding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for fragment_contact_v2 is invalid. Received: ", tag));
      }
      // Index 206, (206-1)/50 = 4.
      case  LAYOUT_FRAGMENTDEBUGLAUNCH: {
        if ("layout/fragment_debug_launch_0".equals(tag)) {
          return new FragmentDebugLaunchBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for fragment_debug_launch is invalid. Received: ", tag));
      }
      // Index 207, (207-1)/50 = 4. item_faq at 225 is a separate layout in the same block.
      case  LAYOUT_FRAGMENTFAQ: {
        if ("layout/fragment_faq_0".equals(tag)) {
          return new FragmentFaqBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for fragment_faq is invalid. Received: ", tag));
      }
      // Index 208, (208-1)/50 = 4.
      case  LAYOUT_FRAGMENTFATCA: {
        if ("layout/fragment_fatca_0".equals(tag)) {
          return new FragmentFatcaBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for fragment_fatca is invalid. Received: ", tag));
      }
      // Index 209, (209-1)/50 = 4.
      case  LAYOUT_FRAGMENTGOALLIST: {
        if ("layout/fragment_goal_list_0".equals(tag)) {
          return new FragmentGoalListBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for fragment_goal_list is invalid. Received: ", tag));
      }
      // Index 210, (210-1)/50 = 4.
      case  LAYOUT_FRAGMENTHELPHOST: {
        if ("layout/fragment_help_host_0".equals(tag)) {
          return new FragmentHelpHostBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for fragment_help_host is invalid. Received: ", tag));
      }
      // Index 211, (211-1)/50 = 4.
      case  LAYOUT_FRAGMENTMORE: {
        if ("layout/fragment_more_0".equals(tag)) {
          return new FragmentMoreBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for fragment_more is invalid. Received: ", tag));
      }
      // Index 212, (212-1)/50 = 4.
      case  LAYOUT_FRAGMENTNFOSCHEMES: {
        if ("layout/fragment_nfo_schemes_0".equals(tag)) {
          return new FragmentNfoSchemesBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for fragment_nfo_schemes is invalid. Received: ", tag));
      }
      // Index 213, (213-1)/50 = 4.
      case  LAYOUT_FRAGMENTNOMINEE: {
        if ("layout/fragment_nominee_0".equals(tag)) {
          return new FragmentNomineeBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for fragment_nominee is invalid. Received: ", tag));
      }
      // Index 214, (214-1)/50 = 4, bound by FragmentPanKycBinding2.
      case  LAYOUT_FRAGMENTPANKYC: {
        if ("layout/fragment_pan_kyc_0".equals(tag)) {
          return new FragmentPanKycBinding2(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for fragment_pan_kyc is invalid. Received: ", tag));
      }
      // Index 215, (215-1)/50 = 4.
      case  LAYOUT_FRAGMENTPERSONALINFO: {
        if ("layout/fragment_personal_info_0".equals(tag)) {
          return new FragmentPersonalInfoBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for fragment_personal_info is invalid. Received: ", tag));
      }
      // Index 216, (216-1)/50 = 4.
      case  LAYOUT_IMAGECOMPRESSIONLAYOUT: {
        if ("layout/image_compression_layout_0".equals(tag)) {
          return new ImageCompressionLayoutBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for image_compression_layout is invalid. Received: ", tag));
      }
      // Index 217, (217-1)/50 = 4, the first of the item_ layouts that run to 243.
      case  LAYOUT_ITEMAMCLIST: {
        if ("layout/item_amc_list_0".equals(tag)) {
          return new ItemAmcListBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for item_amc_list is invalid. Received: ", tag));
      }
      // Index 218, (218-1)/50 = 4.
      case  LAYOUT_ITEMAPIDATA: {
        if ("layout/item_api_data_0".equals(tag)) {
          return new ItemApiDataBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for item_api_data is invalid. Received: ", tag));
      }
      // Index 219, (219-1)/50 = 4. bank_list_item at 59 is a different layout in block 1.
      case  LAYOUT_ITEMBANKLIST: {
        if ("layout/item_bank_list_0".equals(tag)) {
          return new ItemBankListBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for item_bank_list is invalid. Received: ", tag));
      }
      // Index 220, (220-1)/50 = 4.
      case  LAYOUT_ITEMBULKGOALINPUT: {
        if ("layout/item_bulk_goal_input_0".equals(tag)) {
          return new ItemBulkGoalInputBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for item_bulk_goal_input is invalid. Received: ", tag));
      }
      // Index 221, (221-1)/50 = 4.
      case  LAYOUT_ITEMCASARNCHECKBOX: {
        if ("layout/item_cas_arn_checkbox_0".equals(tag)) {
          return new ItemCasArnCheckboxBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for item_cas_arn_checkbox is invalid. Received: ", tag));
      }
      // Index 222, (222-1)/50 = 4, bound by ItemCategoryGoalsBinding2.
      case  LAYOUT_ITEMCATEGORYGOALS: {
        if ("layout/item_category_goals_0".equals(tag)) {
          return new ItemCategoryGoalsBinding2(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for item_category_goals is invalid. Received: ", tag));
      }
      // Index 223, (223-1)/50 = 4.
      case  LAYOUT_ITEMCHECKKYC: {
        if ("layout/item_check_kyc_0".equals(tag)) {
          return new ItemCheckKycBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for item_check_kyc is invalid. Received: ", tag));
      }
      // Index 224, (224-1)/50 = 4.
      case  LAYOUT_ITEMELSSRETIREMENT: {
        if ("layout/item_elss_retirement_0".equals(tag)) {
          return new ItemElssRetirementBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for item_elss_retirement is invalid. Received: ", tag));
      }
      // Index 225, (225-1)/50 = 4, bound by FaqItemBinding.
      case  LAYOUT_ITEMFAQ: {
        if ("layout/item_faq_0".equals(tag)) {
          return new FaqItemBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for item_faq is invalid. Received: ", tag));
      }
      // Index 226, (226-1)/50 = 4.
      case  LAYOUT_ITEMFILTEROPTION: {
        if ("layout/item_filter_option_0".equals(tag)) {
          return new ItemFilterOptionBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for item_filter_option is invalid. Received: ", tag));
      }
      // Index 227, (227-1)/50 = 4, bound by ItemGoalBulkUpdateBinding2.
      case  LAYOUT_ITEMGOALBULKUPDATE: {
        if ("layout/item_goal_bulk_update_0".equals(tag)) {
          return new ItemGoalBulkUpdateBinding2(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for item_goal_bulk_update is invalid. Received: ", tag));
      }
      // Index 228, (228-1)/50 = 4.
      case  LAYOUT_ITEMGOALTABS: {
        if ("layout/item_goal_tabs_0".equals(tag)) {
          return new ItemGoalTabsBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for item_goal_tabs is invalid. Received: ", tag));
      }
      // Index 229, (229-1)/50 = 4.
      case  LAYOUT_ITEMKYCDATA: {
        if ("layout/item_kyc_data_0".equals(tag)) {
          return new ItemKycDataBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for item_kyc_data is invalid. Received: ", tag));
      }
      // Index 230, (230-1)/50 = 4.
      case  LAYOUT_ITEMOTHERINSURANCE: {
        if ("layout/item_other_insurance_0".equals(tag)) {
          return new ItemOtherInsuranceBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for item_other_insurance is invalid. Received: ", tag));
      }
      // Index 231, (231-1)/50 = 4. item_risk_answer is bound by TextViewConstraintBinding.
      case  LAYOUT_ITEMRISKANSWER: {
        if ("layout/item_risk_answer_0".equals(tag)) {
          return new TextViewConstraintBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for item_risk_answer is invalid. Received: ", tag));
      }
      // Index 232, (232-1)/50 = 4.
      case  LAYOUT_ITEMRISKQUESTIONS: {
        if ("layout/item_risk_questions_0".equals(tag)) {
          return new ItemRiskQuestionsBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for item_risk_questions is invalid. Received: ", tag));
      }
      // Index 233, (233-1)/50 = 4.
      case  LAYOUT_ITEMROWCALENDARRETURN: {
        if ("layout/item_row_calendar_return_0".equals(tag)) {
          return new ItemRowCalendarReturnBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for item_row_calendar_return is invalid. Received: ", tag));
      }
      // Index 234, (234-1)/50 = 4, bound by ItemRowDashboardVelvoZoBinding2.
      case  LAYOUT_ITEMROWDASHBOARDTOPSCHEME: {
        if ("layout/item_row_dashboard_top_scheme_0".equals(tag)) {
          return new ItemRowDashboardVelvoZoBinding2(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for item_row_dashboard_top_scheme is invalid. Received: ", tag));
      }
      // Index 235, (235-1)/50 = 4, bound by CardInfoBinding.
      case  LAYOUT_ITEMROWFATCAHOLDERS: {
        if ("layout/item_row_fatca_holders_0".equals(tag)) {
          return new CardInfoBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for item_row_fatca_holders is invalid. Received: ", tag));
      }
      // Index 236, (236-1)/50 = 4.
      case  LAYOUT_ITEMROWFUNDPICKS: {
        if ("layout/item_row_fundpicks_0".equals(tag)) {
          return new ItemRowFundpicksBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for item_row_fundpicks is invalid. Received: ", tag));
      }
      // Index 237, (237-1)/50 = 4.
      case  LAYOUT_ITEMROWINCOMPLETEPROFILE: {
        if ("layout/item_row_incomplete_profile_0".equals(tag)) {
          return new ItemRowIncompleteProfileBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for item_row_incomplete_profile is invalid. Received: ", tag));
      }
      // Index 238, (238-1)/50 = 4.
      case  LAYOUT_ITEMROWNFO: {
        if ("layout/item_row_nfo_0".equals(tag)) {
          return new ItemRowNfoBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for item_row_nfo is invalid. Received: ", tag));
      }
      // Index 239, (239-1)/50 = 4, bound by VelvoZoItemBinding.
      case  LAYOUT_ITEMROWSEARCHSCHEME: {
        if ("layout/item_row_search_scheme_0".equals(tag)) {
          return new VelvoZoItemBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for item_row_search_scheme is invalid. Received: ", tag));
      }
      // Index 240, (240-1)/50 = 4, bound by HoldingItemBinding.
      case  LAYOUT_ITEMROWTOPHOLDING: {
        if ("layout/item_row_top_holding_0".equals(tag)) {
          return new HoldingItemBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for item_row_top_holding is invalid. Received: ", tag));
      }
      // Index 241, (241-1)/50 = 4.
      case  LAYOUT_ITEMROWTOPSCHEMENEW: {
        if ("layout/item_row_top_scheme_new_0".equals(tag)) {
          return new ItemRowVelvoZoNewBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for item_row_top_scheme_new is invalid. Received: ", tag));
      }
      // Index 242, (242-1)/50 = 4.
      case  LAYOUT_ITEMROWTOPSCHEMERETURN: {
        if ("layout/item_row_top_scheme_return_0".equals(tag)) {
          return new ItemRowVelvoZoReturnBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for item_row_top_scheme_return is invalid. Received: ", tag));
      }
      // Index 243, (243-1)/50 = 4, the last of the item_ layouts.
      case  LAYOUT_ITEMSCHEDULESIPDETAILS: {
        if ("layout/item_schedule_sip_details_0".equals(tag)) {
          return new ItemScheduleSipDetailsBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for item_schedule_sip_details is invalid. Received: ", tag));
      }
      // Index 244, (244-1)/50 = 4, bound by KycBottomSheetBinding2.
      case  LAYOUT_KYCBOTTOMSHEET: {
        if ("layout/kyc_bottom_sheet_0".equals(tag)) {
          return new KycBottomSheetBinding2(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for kyc_bottom_sheet is invalid. Received: ", tag));
      }
      // Index 245, (245-1)/50 = 4, bound by DateFilterBinding.
      case  LAYOUT_KYCFILTERDATA: {
        if ("layout/kyc_filter_data_0".equals(tag)) {
          return new DateFilterBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for kyc_filter_data is invalid. Received: ", tag));
      }
      // Index 246, (246-1)/50 = 4, bound by NoteCardBinding.
      case  LAYOUT_LABELSEARCHPOPUP: {
        if ("layout/label_search_pop_up_0".equals(tag)) {
          return new NoteCardBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for label_search_pop_up is invalid. Received: ", tag));
      }
      // Index 247, (247-1)/50 = 4, bound by ProgressLayoutBinding.
      case  LAYOUT_LAYOUTDATAUPDATION: {
        if ("layout/layout_data_updation_0".equals(tag)) {
          return new ProgressLayoutBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for layout_data_updation is invalid. Received: ", tag));
      }
      // Index 248, (248-1)/50 = 4.
      case  LAYOUT_LAYOUTFACTSHEETRISKOMETER: {
        if ("layout/layout_factsheet_riskometer_0".equals(tag)) {
          return new LayoutFactsheetRiskometerBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for layout_factsheet_riskometer is invalid. Received: ", tag));
      }
      // Index 249, (249-1)/50 = 4.
      case  LAYOUT_LAYOUTFDFHADAPTER: {
        if ("layout/layout_fd_fh_adapter_0".equals(tag)) {
          return new LayoutFdFhAdapterBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for layout_fd_fh_adapter is invalid. Received: ", tag));
      }
      // Index 250, (250-1)/50 = 4, the last case here.
      case  LAYOUT_LAYOUTFINANCIALTOOL: {
        if ("layout/layout_financial_tool_0".equals(tag)) {
          return new LayoutFinancialToolBinding(view, component);
        }
        // The last throw of block 4. As in every case, only the exact string passes; a tag that
        // differs only in its _0 suffix also ends here.
        throw new IllegalArgumentException(TextRoutines.concat("The tag for layout_financial_tool is invalid. Received: ", tag));
      }
    }
    // Reached only for an index this switch does not list. getDataBinder sends only 201 to 250
    // here, and all of them are listed.
    return null;
  }

  /**
   * Builds bindings for local indices 251 to 294, block 5, which holds 44 indices rather than 50.
   * A matching tag gives a new binding, a wrong tag throws IllegalArgumentException, and an
   * unlisted index gives null.
   */
  public static ViewDataBinding bindLayouts251To294(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Any new index above 294 but below 301 also computes to block 5 and would need its case added
    // to this switch.
    switch(layoutId) {
      // Index 251, (251-1)/50 = 5, the first case here.
      case  LAYOUT_LAYOUTNEWPAYMENTSTATUS: {
        if ("layout/layout_new_payment_status_0".equals(tag)) {
          return new LayoutNewPaymentStatusBinding(view, component);
        }
        // A wrong tag for index 251 throws, with the found tag passed on for the message.
        throw new IllegalArgumentException(TextRoutines.concat("The tag for layout_new_payment_status is invalid. Received: ", tag));
      }
      // Index 252, (252-1)/50 = 5.
      case  LAYOUT_LAYOUTNEWREVIEW: {
        if ("layout/layout_new_review_0".equals(tag)) {
          return new LayoutNewReviewBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for layout_new_review is invalid. Received: ", tag));
      }
      // Index 253, (253-1)/50 = 5. The nominee layouts one, three and two sit at 253, 254 and 255,
      // bound by NomineeFormBinding3, NomineeBinding2 and LayoutNomineeTwoBinding.
      case  LAYOUT_LAYOUTNOMINEEONE: {
        if ("layout/layout_nominee_one_0".equals(tag)) {
          return new NomineeFormBinding3(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for layout_nominee_one is invalid. Received: ", tag));
      }
      // Index 254, (254-1)/50 = 5.
      case  LAYOUT_LAYOUTNOMINEETHREE: {
        if ("layout/layout_nominee_three_0".equals(tag)) {
          return new NomineeBinding2(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for layout_nominee_three is invalid. Received: ", tag));
      }
      // Index 255, (255-1)/50 = 5.
      case  LAYOUT_LAYOUTNOMINEETWO: {
        if ("layout/layout_nominee_two_0".equals(tag)) {
          return new LayoutNomineeTwoBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for layout_nominee_two is invalid. Received: ", tag));
      }
      // Index 256, (256-1)/50 = 5, bound by LayoutVelvoZoFilterBinding.
      case  LAYOUT_LAYOUTTOPSCHEMEFILTER: {
        if ("layout/layout_top_scheme_filter_0".equals(tag)) {
          return new LayoutVelvoZoFilterBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for layout_top_scheme_filter is invalid. Received: ", tag));
      }
      // Index 257, (257-1)/50 = 5. 257 and 258 are a pair of mandate form layouts, each with its
      // own class.
      case  LAYOUT_MANDATEFORMACTIVITYBSE: {
        if ("layout/mandate_form_activity_bse_0".equals(tag)) {
          return new MandateFormActivityBseBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for mandate_form_activity_bse is invalid. Received: ", tag));
      }
      // Index 258, (258-1)/50 = 5.
      case  LAYOUT_MANDATEFORMACTIVITYNSE: {
        if ("layout/mandate_form_activity_nse_0".equals(tag)) {
          return new MandateFormActivityNseBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for mandate_form_activity_nse is invalid. Received: ", tag));
      }
      // Index 259, (259-1)/50 = 5, bound by IncludedOnBoardingListBinding.
      case  LAYOUT_MANDATELISTACTIVITY: {
        if ("layout/mandate_list_activity_0".equals(tag)) {
          return new IncludedOnBoardingListBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for mandate_list_activity is invalid. Received: ", tag));
      }
      // Index 260, (260-1)/50 = 5.
      case  LAYOUT_MANDATELISTADAPTER: {
        if ("layout/mandate_list_adapter_0".equals(tag)) {
          return new MandateListAdapterBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for mandate_list_adapter is invalid. Received: ", tag));
      }
      // Index 261, (261-1)/50 = 5, bound by WebPageBinding.
      case  LAYOUT_MFUCARTWEBVIEWLAYOUT: {
        if ("layout/mfu_cart_webview_layout_0".equals(tag)) {
          return new WebPageBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for mfu_cart_webview_layout is invalid. Received: ", tag));
      }
      // Index 262, (262-1)/50 = 5.
      case  LAYOUT_MPOPUPMYSIP: {
        if ("layout/mpopup_my_sip_0".equals(tag)) {
          return new MpopupMySipBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for mpopup_my_sip is invalid. Received: ", tag));
      }
      // Index 263, (263-1)/50 = 5. my_sip_layout is bound by ApplicantMonthsBinding.
      case  LAYOUT_MYSIPLAYOUT: {
        if ("layout/my_sip_layout_0".equals(tag)) {
          return new ApplicantMonthsBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for my_sip_layout is invalid. Received: ", tag));
      }
      // Index 264, (264-1)/50 = 5.
      case  LAYOUT_NETWORKERRORACTIVITY: {
        if ("layout/network_error_activity_0".equals(tag)) {
          return new NetworkErrorActivityBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for network_error_activity is invalid. Received: ", tag));
      }
      // Index 265, (265-1)/50 = 5.
      case  LAYOUT_NEWGOALFORMTWO: {
        if ("layout/new_goal_form_two_0".equals(tag)) {
          return new NewGoalFormTwoBinding2(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for new_goal_form_two is invalid. Received: ", tag));
      }
      // Index 266, (266-1)/50 = 5, bound by NomineeItemBinding.
      case  LAYOUT_ONBOARDINGNOMINEEITEMMFU: {
        if ("layout/onboarding_nominee_item_mfu_0".equals(tag)) {
          return new NomineeItemBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for onboarding_nominee_item_mfu is invalid. Received: ", tag));
      }
      // Index 267, (267-1)/50 = 5. order_filter is bound by FilterDialogBinding, and popup_fd_sort
      // at 273 by FilterDialogBinding2.
      case  LAYOUT_ORDERFILTER: {
        if ("layout/order_filter_0".equals(tag)) {
          return new FilterDialogBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for order_filter is invalid. Received: ", tag));
      }
      // Index 268, (268-1)/50 = 5.
      case  LAYOUT_PASSWORDTEXTINPUTLAYOUT: {
        if ("layout/password_text_input_layout_0".equals(tag)) {
          return new PasswordTextInputLayoutBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for password_text_input_layout is invalid. Received: ", tag));
      }
      // Index 269, (269-1)/50 = 5.
      case  LAYOUT_PDFIMAGECHOOSERALERT: {
        if ("layout/pdf_image_chooser_alert_0".equals(tag)) {
          return new PdfImageChooserAlertBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for pdf_image_chooser_alert is invalid. Received: ", tag));
      }
      // Index 270, (270-1)/50 = 5.
      case  LAYOUT_POPULARFUNDADAPTERLAYOUT5: {
        if ("layout/popular_fund_adapter_layout5_0".equals(tag)) {
          return new PopularFundAdapterLayout5Binding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for popular_fund_adapter_layout5 is invalid. Received: ", tag));
      }
      // Index 271, (271-1)/50 = 5.
      case  LAYOUT_POPULARFUNDADAPTERV4: {
        if ("layout/popular_fund_adapter_v4_0".equals(tag)) {
          return new PopularFundAdapterV4Binding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for popular_fund_adapter_v4 is invalid. Received: ", tag));
      }
      // Index 272, (272-1)/50 = 5, bound by WebViewDialogBinding.
      case  LAYOUT_POPUPAUTHORDERBSE: {
        if ("layout/popup_auth_order_bse_0".equals(tag)) {
          return new WebViewDialogBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for popup_auth_order_bse is invalid. Received: ", tag));
      }
      // Index 273, (273-1)/50 = 5.
      case  LAYOUT_POPUPFDSORT: {
        if ("layout/popup_fd_sort_0".equals(tag)) {
          return new FilterDialogBinding2(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for popup_fd_sort is invalid. Received: ", tag));
      }
      // Index 274, (274-1)/50 = 5, the first of the nominee popups at 274 to 276.
      case  LAYOUT_POPUPNOMINEEFORMBSE: {
        if ("layout/popup_nominee_form_bse_0".equals(tag)) {
          return new PopupNomineeFormBseBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for popup_nominee_form_bse is invalid. Received: ", tag));
      }
      // Index 275, (275-1)/50 = 5, bound by NomineeFormBinding.
      case  LAYOUT_POPUPNOMINEEFORMMFU: {
        if ("layout/popup_nominee_form_mfu_0".equals(tag)) {
          return new NomineeFormBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for popup_nominee_form_mfu is invalid. Received: ", tag));
      }
      // Index 276, (276-1)/50 = 5.
      case  LAYOUT_POPUPNOMINEEFORMNSE: {
        if ("layout/popup_nominee_form_nse_0".equals(tag)) {
          return new PopupNomineeFormNseBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for popup_nominee_form_nse is invalid. Received: ", tag));
      }
      // Index 277, (277-1)/50 = 5.
      case  LAYOUT_PREVIEWATTACHMENTPOPUP: {
        if ("layout/preview_attachment_pop_up_0".equals(tag)) {
          return new PreviewAttachmentPopUpBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for preview_attachment_pop_up is invalid. Received: ", tag));
      }
      // Index 278, (278-1)/50 = 5.
      case  LAYOUT_PROGRESSDIALOGVIEW: {
        if ("layout/progress_dialog_view_0".equals(tag)) {
          return new ProgressDialogViewBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for progress_dialog_view is invalid. Received: ", tag));
      }
      // Index 279, (279-1)/50 = 5, bound by LogoTitleBinding.
      case  LAYOUT_QUICKACCESSITEM: {
        if ("layout/quick_access_item_0".equals(tag)) {
          return new LogoTitleBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for quick_access_item is invalid. Received: ", tag));
      }
      // Index 280, (280-1)/50 = 5.
      case  LAYOUT_QUICKACCESSV4: {
        if ("layout/quick_access_v4_0".equals(tag)) {
          return new QuickAccessV4Binding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for quick_access_v4 is invalid. Received: ", tag));
      }
      // Index 281, (281-1)/50 = 5.
      case  LAYOUT_RVLIST: {
        if ("layout/rv_list_0".equals(tag)) {
          return new RvListBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for rv_list is invalid. Received: ", tag));
      }
      // Index 282, (282-1)/50 = 5.
      case  LAYOUT_SEARCHFUNDACTIVITY: {
        if ("layout/search_fund_activity_0".equals(tag)) {
          return new SearchFundActivityBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for search_fund_activity is invalid. Received: ", tag));
      }
      // Index 283, (283-1)/50 = 5.
      case  LAYOUT_SEARCHFUNDADAPTER: {
        if ("layout/search_fund_adapter_0".equals(tag)) {
          return new SearchFundAdapterBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for search_fund_adapter is invalid. Received: ", tag));
      }
      // Index 284, (284-1)/50 = 5, bound by ShareBondListItemBinding2.
      case  LAYOUT_SHAREBONDLISTITEM: {
        if ("layout/share_bond_list_item_0".equals(tag)) {
          return new ShareBondListItemBinding2(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for share_bond_list_item is invalid. Received: ", tag));
      }
      // Index 285, (285-1)/50 = 5.
      case  LAYOUT_SHIMMERFACTSHEET: {
        if ("layout/shimmer_factsheet_0".equals(tag)) {
          return new ShimmerFactsheetBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for shimmer_factsheet is invalid. Received: ", tag));
      }
      // Index 286, (286-1)/50 = 5.
      case  LAYOUT_SOCIALHELPLINKS: {
        if ("layout/social_help_links_0".equals(tag)) {
          return new SocialHelpLinksBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for social_help_links is invalid. Received: ", tag));
      }
      // Index 287, (287-1)/50 = 5, bound by ToolbarBinding3.
      case  LAYOUT_TOOLBARBACKANDTITLE: {
        if ("layout/toolbar_back_and_title_0".equals(tag)) {
          return new ToolbarBinding3(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for toolbar_back_and_title is invalid. Received: ", tag));
      }
      // Index 288, (288-1)/50 = 5.
      case  LAYOUT_TOOLBARONBOARDING: {
        if ("layout/toolbar_on_boarding_0".equals(tag)) {
          return new ToolbarOnBoardingBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for toolbar_on_boarding is invalid. Received: ", tag));
      }
      // Index 289, (289-1)/50 = 5, bound by ToolbarCardBinding.
      case  LAYOUT_TOOLBARPTSUMMAY: {
        if ("layout/toolbar_pt_summay_0".equals(tag)) {
          return new ToolbarCardBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for toolbar_pt_summay is invalid. Received: ", tag));
      }
      // Index 290, (290-1)/50 = 5.
      case  LAYOUT_TRANSACTIONFILTERSHAREBONDFD: {
        if ("layout/transaction_filter_share_bond_fd_0".equals(tag)) {
          return new TransactionFilterShareBondFdBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for transaction_filter_share_bond_fd is invalid. Received: ", tag));
      }
      // Index 291, (291-1)/50 = 5.
      case  LAYOUT_UPLOADINSURANCEACTIVITY: {
        if ("layout/upload_insurance_activity_0".equals(tag)) {
          return new UploadInsuranceActivityBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for upload_insurance_activity is invalid. Received: ", tag));
      }
      // Index 292, (292-1)/50 = 5, bound by SignatureBinding.
      case  LAYOUT_UPLOADMANDATEBSEACTIVITY: {
        if ("layout/upload_mandate_bse_activity_0".equals(tag)) {
          return new SignatureBinding(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for upload_mandate_bse_activity is invalid. Received: ", tag));
      }
      // Index 293, (293-1)/50 = 5, bound by SignatureBinding3.
      case  LAYOUT_UPLOADMANDATENSEACTIVITY: {
        if ("layout/upload_mandate_nse_activity_0".equals(tag)) {
          return new SignatureBinding3(view, component);
        }
        throw new IllegalArgumentException(TextRoutines.concat("The tag for upload_mandate_nse_activity is invalid. Received: ", tag));
      }
      // Index 294, (294-1)/50 = 5, the final case of the whole table.
      case  LAYOUT_VIEWATTACHMENTITEM: {
        if ("layout/view_attachment_item_0".equals(tag)) {
          return new ViewAttachmentItemBinding(view, component);
        }
        // The last throw in the class. Its behaviour matches the other 293 cases: unchecked, with
        // the received tag handed to TextRoutines.concat.
        throw new IllegalArgumentException(TextRoutines.concat("The tag for view_attachment_item is invalid. Received: ", tag));
      }
    }
    // Reached only for an index this switch does not list. From getDataBinder that means none of
    // 251 to 294, since all 44 are covered.
    return null;
  }

  /**
   * Entry point for a single root view. layoutId is an R.layout id, converted to a local index and
   * then matched against the view's tag to build the binding. Returns null when the layout is not
   * registered here. Throws RuntimeException for an untagged root of a registered layout, and
   * IllegalArgumentException for a tag that does not match.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold. That is why no index constant uses
    // 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only layouts registered in layoutIds pass. Others skip the tag check entirely, so an
    // untagged view of an unknown layout returns null instead of throwing.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by whichever case runs. Each case compares it by value
      // with String.equals.
      final Object tag = view.getTag();
      // This runs before the block split, so a missing tag gives the same RuntimeException for any
      // of the 294 indices.
      if(tag == null) {
        // RuntimeException is unchecked, so the method needs no throws clause. The message does
        // not name the layout, only the missing tag.
        throw new RuntimeException("view must have a tag");
      }
      // Layout ids are dispatched in blocks of 50.
      int block = (localizedLayoutId - 1) / 50;
      // Worked example: index 50 gives 49/50 = 0 and stays here, 51 gives 50/50 = 1, 101 gives 2,
      // and 294 gives 293/50 = 5. Subtracting 1 first keeps each multiple of 50 in the block below
      // it.
      if (block == 0) {
        // Block 0 switches on the local index for 1 to 50. Each case either returns a new binding
        // or throws, so none falls through.
        switch(localizedLayoutId) {
          // Index 1, (1-1)/50 = 0, the first inline case. Only the exact tag string passes; a tag
          // that is not a String never equals the literal.
          case  LAYOUT_ACTIVITYADDBANK: {
            if ("layout/activity_add_bank_0".equals(tag)) {
              // The same view object and the component are passed straight to the constructor.
              // This method does no further setup on the result.
              return new ActivityAddBankBinding(view, component);
            }
            // Any tag other than layout/activity_add_bank_0, including one for another layout,
            // ends here. The found tag goes to TextRoutines.concat for the message.
            throw new IllegalArgumentException(TextRoutines.concat("The tag for activity_add_bank is invalid. Received: ", tag));
          }
          // Index 2, (2-1)/50 = 0. activity_bank_list_nse is bound by BankListBinding, a pairing
          // recorded only in this case.
          case  LAYOUT_ACTIVITYBANKLISTNSE: {
            if ("layout/activity_bank_list_nse_0".equals(tag)) {
              return new BankListBinding(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for activity_bank_list_nse is invalid. Received: ", tag));
          }
          // Index 3, (3-1)/50 = 0. Each successful call builds a fresh binding, so two calls on
          // the same view give two objects.
          case  LAYOUT_ACTIVITYBSETRANSACTIONV2: {
            if ("layout/activity_bse_transaction_v2_0".equals(tag)) {
              return new ActivityBseTransactionV2Binding(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for activity_bse_transaction_v2 is invalid. Received: ", tag));
          }
          // Index 4, (4-1)/50 = 0. activity_calculators is bound by FinancialToolIncludeBinding;
          // renaming either one means editing this case.
          case  LAYOUT_ACTIVITYCALCULATORS: {
            if ("layout/activity_calculators_0".equals(tag)) {
              return new FinancialToolIncludeBinding(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for activity_calculators is invalid. Received: ", tag));
          }
          // Index 5, (5-1)/50 = 0. A view tagged for any other layout, even a close sibling, fails
          // the equals check and throws.
          case  LAYOUT_ACTIVITYCHEQUEUPLOAD: {
            if ("layout/activity_cheque_upload_0".equals(tag)) {
              return new ChequeUploadBinding(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for activity_cheque_upload is invalid. Received: ", tag));
          }
          // Index 6, (6-1)/50 = 0, the first of the three profile-choice layouts at 6, 7 and 8.
          // The tag must match its resource name character for character.
          case  LAYOUT_ACTIVITYCHOOSEFACTBSEPROFIE: {
            if ("layout/activity_choose_fact_bse_profie_0".equals(tag)) {
              return new ActivityChooseFactBseProfileBinding(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for activity_choose_fact_bse_profie is invalid. Received: ", tag));
          }
          // Index 7, (7-1)/50 = 0, bound by FactMfuProfileBinding.
          case  LAYOUT_ACTIVITYCHOOSEFACTMFUPROFILE: {
            if ("layout/activity_choose_fact_mfu_profile_0".equals(tag)) {
              return new FactMfuProfileBinding(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for activity_choose_fact_mfu_profile is invalid. Received: ", tag));
          }
          // Index 8, (8-1)/50 = 0. With 6 and 7 it forms a group whose three cases differ only in
          // tag string and binding class.
          case  LAYOUT_ACTIVITYCHOOSEFACTNSEPROFIE: {
            if ("layout/activity_choose_fact_nse_profie_0".equals(tag)) {
              return new FactNseProfileBinding(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for activity_choose_fact_nse_profie is invalid. Received: ", tag));
          }
          // Index 9, (9-1)/50 = 0, the first of the nfo profile-choice layouts at 9 to 11.
          case  LAYOUT_ACTIVITYCHOOSENFOBSEPROFILE: {
            if ("layout/activity_choose_nfo_bse_profile_0".equals(tag)) {
              return new ActivityChooseNfoBseProfileBinding(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for activity_choose_nfo_bse_profile is invalid. Received: ", tag));
          }
          // Index 10, (10-1)/50 = 0.
          case  LAYOUT_ACTIVITYCHOOSENFOMFUPROFILE: {
            if ("layout/activity_choose_nfo_mfu_profile_0".equals(tag)) {
              return new ActivityChooseNfoMfuProfileBinding(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for activity_choose_nfo_mfu_profile is invalid. Received: ", tag));
          }
          // Index 11, (11-1)/50 = 0, the last of the nfo trio.
          case  LAYOUT_ACTIVITYCHOOSENFONSEPROFILE: {
            if ("layout/activity_choose_nfo_nse_profile_0".equals(tag)) {
              return new ActivityChooseNfoNseProfileBinding(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for activity_choose_nfo_nse_profile is invalid. Received: ", tag));
          }
          // Index 12, (12-1)/50 = 0, the start of the on-board profile layouts at 12 to 14.
          case  LAYOUT_ACTIVITYCHOOSEONBOARDBSEPROFILE: {
            if ("layout/activity_choose_on_board_bse_profile_0".equals(tag)) {
              return new ActivityChooseOnBoardBseProfileBinding(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for activity_choose_on_board_bse_profile is invalid. Received: ", tag));
          }
          // Index 13, (13-1)/50 = 0. This case builds OnBoardBseProfileBinding for
          // activity_choose_on_board_mfu_profile.
          case  LAYOUT_ACTIVITYCHOOSEONBOARDMFUPROFILE: {
            if ("layout/activity_choose_on_board_mfu_profile_0".equals(tag)) {
              return new OnBoardBseProfileBinding(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for activity_choose_on_board_mfu_profile is invalid. Received: ", tag));
          }
          // Index 14, (14-1)/50 = 0. Its binding class is NseProfileBindingImpl, built with the
          // same two arguments as every other case.
          case  LAYOUT_ACTIVITYCHOOSEONBOARDNSEPROFILE: {
            if ("layout/activity_choose_onboard_nse_profile_0".equals(tag)) {
              return new NseProfileBindingImpl(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for activity_choose_onboard_nse_profile is invalid. Received: ", tag));
          }
          // Index 15, (15-1)/50 = 0, the first of the top-scheme profile layouts at 15 to 17.
          case  LAYOUT_ACTIVITYCHOOSETOPSCHEMEBSEPROFILE: {
            if ("layout/activity_choose_top_scheme_bse_profile_0".equals(tag)) {
              return new ActivityChooseVelvoZoBseProfileBinding(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for activity_choose_top_scheme_bse_profile is invalid. Received: ", tag));
          }
          // Index 16, (16-1)/50 = 0, bound by MfuProfileBinding.
          case  LAYOUT_ACTIVITYCHOOSETOPSCHEMEMFUPROFILE: {
            if ("layout/activity_choose_top_scheme_mfu_profile_0".equals(tag)) {
              return new MfuProfileBinding(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for activity_choose_top_scheme_mfu_profile is invalid. Received: ", tag));
          }
          // Index 17, (17-1)/50 = 0, the last of that trio.
          case  LAYOUT_ACTIVITYCHOOSETOPSCHEMENSEPROFILE: {
            if ("layout/activity_choose_top_scheme_nse_profile_0".equals(tag)) {
              return new ActivityChooseVelvoZoNseProfileBinding(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for activity_choose_top_scheme_nse_profile is invalid. Received: ", tag));
          }
          // Index 18, (18-1)/50 = 0. A matching tag yields KycPrepBinding.
          case  LAYOUT_ACTIVITYCOMMONCHECKKYC: {
            if ("layout/activity_common_check_kyc_0".equals(tag)) {
              return new KycPrepBinding(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for activity_common_check_kyc is invalid. Received: ", tag));
          }
          // Index 19, (19-1)/50 = 0, bound by SignatureChequeBinding.
          case  LAYOUT_ACTIVITYDOCSUBMIT: {
            if ("layout/activity_doc_submit_0".equals(tag)) {
              return new SignatureChequeBinding(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for activity_doc_submit is invalid. Received: ", tag));
          }
          // Index 20, (20-1)/50 = 0. activity_initiate_emailverification at 25 is a separate tag
          // and class.
          case  LAYOUT_ACTIVITYEMAILVERIFICATION: {
            if ("layout/activity_email_verification_0".equals(tag)) {
              return new ActivityEmailVerificationBinding(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for activity_email_verification is invalid. Received: ", tag));
          }
          // Index 21, (21-1)/50 = 0.
          case  LAYOUT_ACTIVITYFACTSHEET: {
            if ("layout/activity_fact_sheet_0".equals(tag)) {
              return new ActivityFactSheetBinding(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for activity_fact_sheet is invalid. Received: ", tag));
          }
          // Index 22, (22-1)/50 = 0. activity_forgot_password is bound by LoginBinding.
          case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
            if ("layout/activity_forgot_password_0".equals(tag)) {
              return new LoginBinding(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for activity_forgot_password is invalid. Received: ", tag));
          }
          // Index 23, (23-1)/50 = 0.
          case  LAYOUT_ACTIVITYFRESHBSETRANSACTION: {
            if ("layout/activity_fresh_bse_transaction_0".equals(tag)) {
              return new ActivityFreshBseTransactionBinding(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for activity_fresh_bse_transaction is invalid. Received: ", tag));
          }
          // Index 24, (24-1)/50 = 0, bound by OnBoardingProfileBinding. content_incomplete_profile
          // at 103 has its own case in block 2.
          case  LAYOUT_ACTIVITYINCOMPLETEPROFILE: {
            if ("layout/activity_incomplete_profile_0".equals(tag)) {
              return new OnBoardingProfileBinding(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for activity_incomplete_profile is invalid. Received: ", tag));
          }
          // Index 25, (25-1)/50 = 0. The expected tag follows the resource name
          // activity_initiate_emailverification exactly.
          case  LAYOUT_ACTIVITYINITIATEEMAILVERIFICATION: {
            if ("layout/activity_initiate_emailverification_0".equals(tag)) {
              return new ActivityInitiateEmailVerificationBinding(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for activity_initiate_emailverification is invalid. Received: ", tag));
          }
          // Index 26, (26-1)/50 = 0, bound by ActivityInitiateOnBoardingBinding2.
          case  LAYOUT_ACTIVITYINITIATEONBOARDING: {
            if ("layout/activity_initiate_on_boarding_0".equals(tag)) {
              return new ActivityInitiateOnBoardingBinding2(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for activity_initiate_on_boarding is invalid. Received: ", tag));
          }
          // Index 27, (27-1)/50 = 0. content_manage_fund_picks at 106 is handled separately.
          case  LAYOUT_ACTIVITYMANAGEFUNDPICK: {
            if ("layout/activity_manage_fund_pick_0".equals(tag)) {
              return new ActivityManageFundPickBinding(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for activity_manage_fund_pick is invalid. Received: ", tag));
          }
          // Index 28, (28-1)/50 = 0. activity_market_update is bound by OnBoardingBinding2.
          case  LAYOUT_ACTIVITYMARKETUPDATE: {
            if ("layout/activity_market_update_0".equals(tag)) {
              return new OnBoardingBinding2(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for activity_market_update is invalid. Received: ", tag));
          }
          // Index 29, (29-1)/50 = 0, bound by MandateFormBinding.
          case  LAYOUT_ACTIVITYMFUMANDATEFORM: {
            if ("layout/activity_mfu_mandate_form_0".equals(tag)) {
              return new MandateFormBinding(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for activity_mfu_mandate_form is invalid. Received: ", tag));
          }
          // Index 30, (30-1)/50 = 0.
          case  LAYOUT_ACTIVITYMFUONBOARDING: {
            if ("layout/activity_mfu_onboarding_0".equals(tag)) {
              return new ActivityMfuOnboardingBinding(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for activity_mfu_onboarding is invalid. Received: ", tag));
          }
          // Index 31, (31-1)/50 = 0, bound by TransactionsBinding.
          case  LAYOUT_ACTIVITYMFUTRANSACTION: {
            if ("layout/activity_mfu_transaction_0".equals(tag)) {
              return new TransactionsBinding(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for activity_mfu_transaction is invalid. Received: ", tag));
          }
          // Index 32, (32-1)/50 = 0, bound by SmsVerificationBinding.
          case  LAYOUT_ACTIVITYMOBILEVERIFICATION: {
            if ("layout/activity_mobile_verification_0".equals(tag)) {
              return new SmsVerificationBinding(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for activity_mobile_verification is invalid. Received: ", tag));
          }
          // Index 33, (33-1)/50 = 0.
          case  LAYOUT_ACTIVITYNFO: {
            if ("layout/activity_nfo_0".equals(tag)) {
              return new ActivityNfoBinding(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for activity_nfo is invalid. Received: ", tag));
          }
          // Index 34, (34-1)/50 = 0.
          case  LAYOUT_ACTIVITYNFOMFUTRANSACTION: {
            if ("layout/activity_nfo_mfu_transaction_0".equals(tag)) {
              return new ActivityNfoMfuTransactionBinding(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for activity_nfo_mfu_transaction is invalid. Received: ", tag));
          }
          // Index 35, (35-1)/50 = 0, bound by NseTransactionBinding. Index 37,
          // activity_nse_transaction, uses OnBoardingTransactionsBinding.
          case  LAYOUT_ACTIVITYNFONSETRANSACTION: {
            if ("layout/activity_nfo_nse_transaction_0".equals(tag)) {
              return new NseTransactionBinding(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for activity_nfo_nse_transaction is invalid. Received: ", tag));
          }
          // Index 36, (36-1)/50 = 0.
          case  LAYOUT_ACTIVITYNOMINEEAUTHBSE: {
            if ("layout/activity_nominee_auth_bse_0".equals(tag)) {
              return new ActivityNomineeAuthBseBinding(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for activity_nominee_auth_bse is invalid. Received: ", tag));
          }
          // Index 37, (37-1)/50 = 0.
          case  LAYOUT_ACTIVITYNSETRANSACTION: {
            if ("layout/activity_nse_transaction_0".equals(tag)) {
              return new OnBoardingTransactionsBinding(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for activity_nse_transaction is invalid. Received: ", tag));
          }
          // Index 38, (38-1)/50 = 0. content_on_boarding at 115 is a separate layout with its own
          // case.
          case  LAYOUT_ACTIVITYONBOARDING: {
            if ("layout/activity_on_boarding_0".equals(tag)) {
              return new ActivityOnBoardingBinding(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for activity_on_boarding is invalid. Received: ", tag));
          }
          // Index 39, (39-1)/50 = 0, the first of the order-status layouts at 39 to 41.
          case  LAYOUT_ACTIVITYORDERSTATUS: {
            if ("layout/activity_order_status_0".equals(tag)) {
              return new ActivityOrderStatusBinding(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for activity_order_status is invalid. Received: ", tag));
          }
          // Index 40, (40-1)/50 = 0.
          case  LAYOUT_ACTIVITYORDERSTATUSBSE: {
            if ("layout/activity_order_status_bse_0".equals(tag)) {
              return new ActivityOrderStatusBseBinding(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for activity_order_status_bse is invalid. Received: ", tag));
          }
          // Index 41, (41-1)/50 = 0.
          case  LAYOUT_ACTIVITYORDERSTATUSBSE2: {
            if ("layout/activity_order_status_bse2_0".equals(tag)) {
              return new ActivityOrderStatusBse2Binding(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for activity_order_status_bse2 is invalid. Received: ", tag));
          }
          // Index 42, (42-1)/50 = 0.
          case  LAYOUT_ACTIVITYPRECHEQUE: {
            if ("layout/activity_pre_cheque_0".equals(tag)) {
              return new ActivityPreChequeBinding(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for activity_pre_cheque is invalid. Received: ", tag));
          }
          // Index 43, (43-1)/50 = 0, bound by SignatureBinding5. SignatureBinding and
          // SignatureBinding3 are used at 292 and 293.
          case  LAYOUT_ACTIVITYPRESIGNATURE: {
            if ("layout/activity_pre_signature_0".equals(tag)) {
              return new SignatureBinding5(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for activity_pre_signature is invalid. Received: ", tag));
          }
          // Index 44, (44-1)/50 = 0.
          case  LAYOUT_ACTIVITYPROFILEDETAILS: {
            if ("layout/activity_profile_details_0".equals(tag)) {
              return new ActivityProfileDetailsBinding(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for activity_profile_details is invalid. Received: ", tag));
          }
          // Index 45, (45-1)/50 = 0. activity_register is bound by SignUpBinding.
          case  LAYOUT_ACTIVITYREGISTER: {
            if ("layout/activity_register_0".equals(tag)) {
              return new SignUpBinding(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for activity_register is invalid. Received: ", tag));
          }
          // Index 46, (46-1)/50 = 0. dialog_reset_pwd at 126 is a different layout, bound by
          // ResetPasswordBinding.
          case  LAYOUT_ACTIVITYRESETPASSWORD: {
            if ("layout/activity_reset_password_0".equals(tag)) {
              return new ActivityResetPasswordBinding(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for activity_reset_password is invalid. Received: ", tag));
          }
          // Index 47, (47-1)/50 = 0. Indices 47 and 48 use RiskProfileBinding and
          // RiskProfileBinding2.
          case  LAYOUT_ACTIVITYRISKPROFILE: {
            if ("layout/activity_risk_profile_0".equals(tag)) {
              return new RiskProfileBinding(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for activity_risk_profile is invalid. Received: ", tag));
          }
          // Index 48, (48-1)/50 = 0.
          case  LAYOUT_ACTIVITYRISKPROFILECLIENT: {
            if ("layout/activity_risk_profile_client_0".equals(tag)) {
              return new RiskProfileBinding2(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for activity_risk_profile_client is invalid. Received: ", tag));
          }
          // Index 49, (49-1)/50 = 0.
          case  LAYOUT_ACTIVITYSEARCHSCHEME: {
            if ("layout/activity_search_scheme_0".equals(tag)) {
              return new ActivitySearchSchemeBinding(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for activity_search_scheme is invalid. Received: ", tag));
          }
          // Index 50, (50-1)/50 = 0, the last inline case of block 0, bound by OnBoardingBinding.
          case  LAYOUT_ACTIVITYSELECTONBOARDINGUSER: {
            if ("layout/activity_select_onboarding_user_0".equals(tag)) {
              return new OnBoardingBinding(view, component);
            }
            // The last throw of block 0. A tag for any other layout lands here rather than in a
            // later case, because no case falls through.
            throw new IllegalArgumentException(TextRoutines.concat("The tag for activity_select_onboarding_user is invalid. Received: ", tag));
          }
        }
        // Reached only if an index from 1 to 50 had no case. All 50 have one, and each returns or
        // throws.
        return null;
      }
      // Indices 51 to 100 are handled inline by the switch below.
      if (block == 1) {
        // Block 1 switches on the same local index, now in the range 51 to 100.
        switch(localizedLayoutId) {
          // Index 51, (51-1)/50 = 1, the first case of the second inline switch, bound by
          // CustomTextFormBinding.
          case  LAYOUT_ACTIVITYSHAREDEEPLINK: {
            if ("layout/activity_share_deep_link_0".equals(tag)) {
              return new CustomTextFormBinding(view, component);
            }
            // A wrong tag for index 51 throws here. Block 1 handles wrong tags the same way as
            // block 0.
            throw new IllegalArgumentException(TextRoutines.concat("The tag for activity_share_deep_link is invalid. Received: ", tag));
          }
          // Index 52, (52-1)/50 = 1.
          case  LAYOUT_ACTIVITYSIGNATURE: {
            if ("layout/activity_signature_0".equals(tag)) {
              return new ActivitySignatureBinding(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for activity_signature is invalid. Received: ", tag));
          }
          // Index 53, (53-1)/50 = 1.
          case  LAYOUT_ACTIVITYSINGLEINTRO: {
            if ("layout/activity_single_intro_0".equals(tag)) {
              return new ActivitySingleIntroBinding(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for activity_single_intro is invalid. Received: ", tag));
          }
          // Index 54, (54-1)/50 = 1. activity_top_scheme is bound by ActivityVelvoZoBinding.
          case  LAYOUT_ACTIVITYTOPSCHEME: {
            if ("layout/activity_top_scheme_0".equals(tag)) {
              return new ActivityVelvoZoBinding(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for activity_top_scheme is invalid. Received: ", tag));
          }
          // Index 55, (55-1)/50 = 1. frag_transfer_holding_intro at 200 has its own case in block
          // 3.
          case  LAYOUT_ACTIVITYTRANSFERHOLDING: {
            if ("layout/activity_transfer_holding_0".equals(tag)) {
              return new ActivityTransferHoldingBinding(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for activity_transfer_holding is invalid. Received: ", tag));
          }
          // Index 56, (56-1)/50 = 1, bound by VideoKycBinding.
          case  LAYOUT_ACTIVITYVIDEOKYC: {
            if ("layout/activity_video_kyc_0".equals(tag)) {
              return new VideoKycBinding(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for activity_video_kyc is invalid. Received: ", tag));
          }
          // Index 57, (57-1)/50 = 1.
          case  LAYOUT_ACTIVITYWATCHLIST: {
            if ("layout/activity_watch_list_0".equals(tag)) {
              return new ActivityWatchListBinding(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for activity_watch_list is invalid. Received: ", tag));
          }
          // Index 58, (58-1)/50 = 1. add_comments is bound by CommentFormBinding.
          case  LAYOUT_ADDCOMMENTS: {
            if ("layout/add_comments_0".equals(tag)) {
              return new CommentFormBinding(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for add_comments is invalid. Received: ", tag));
          }
          // Index 59, (59-1)/50 = 1. item_bank_list at 219 is a separate layout.
          case  LAYOUT_BANKLISTITEM: {
            if ("layout/bank_list_item_0".equals(tag)) {
              return new BankListItemBinding(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for bank_list_item is invalid. Received: ", tag));
          }
          // Index 60, (60-1)/50 = 1, bound by BankAccountBinding.
          case  LAYOUT_BANKLISTBROKERMFUADAPTER: {
            if ("layout/banklist_broker_mfu_adapter_0".equals(tag)) {
              return new BankAccountBinding(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for banklist_broker_mfu_adapter is invalid. Received: ", tag));
          }
          // Index 61, (61-1)/50 = 1, bound by PaymentFilterBinding.
          case  LAYOUT_BOTTOMSCREENPAYMENTMODE: {
            if ("layout/bottom_screen_payment_mode_0".equals(tag)) {
              return new PaymentFilterBinding(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for bottom_screen_payment_mode is invalid. Received: ", tag));
          }
          // Index 62, (62-1)/50 = 1.
          case  LAYOUT_BOTTOMSHEETFORCASUPLOAD: {
            if ("layout/bottom_sheet_for_cas_upload_0".equals(tag)) {
              return new BottomSheetForCasUploadBinding(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for bottom_sheet_for_cas_upload is invalid. Received: ", tag));
          }
          // Index 63, (63-1)/50 = 1, bound by ClientSearchBinding.
          case  LAYOUT_BOTTOMSHEETSEARCHCLIENTMEETINGNOTES: {
            if ("layout/bottom_sheet_search_client_meeting_notes_0".equals(tag)) {
              return new ClientSearchBinding(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for bottom_sheet_search_client_meeting_notes is invalid. Received: ", tag));
          }
          // Index 64, (64-1)/50 = 1, bound by FilterOptionsBinding.
          case  LAYOUT_BOTTOMSHEETFILTERCLIENTSEARCH: {
            if ("layout/bottomsheet_filter_client_search_0".equals(tag)) {
              return new FilterOptionsBinding(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for bottomsheet_filter_client_search is invalid. Received: ", tag));
          }
          // Index 65, (65-1)/50 = 1.
          case  LAYOUT_BOTTOMSHEETPORTFOLIOFILTER: {
            if ("layout/bottomsheet_portfolio_filter_0".equals(tag)) {
              return new BottomsheetPortfolioFilterBinding(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for bottomsheet_portfolio_filter is invalid. Received: ", tag));
          }
          // Index 66, (66-1)/50 = 1. The tag is compared character for character with the resource
          // name broker_bse_onborading_activity plus _0.
          case  LAYOUT_BROKERBSEONBORADINGACTIVITY: {
            if ("layout/broker_bse_onborading_activity_0".equals(tag)) {
              return new BrokerBseOnboardingActivityBinding(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for broker_bse_onborading_activity is invalid. Received: ", tag));
          }
          // Index 67, (67-1)/50 = 1.
          case  LAYOUT_BROKERCLIENTADAPTER: {
            if ("layout/broker_client_adapter_0".equals(tag)) {
              return new BrokerClientAdapterBinding(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for broker_client_adapter is invalid. Received: ", tag));
          }
          // Index 68, (68-1)/50 = 1.
          case  LAYOUT_BROKERDOCUPLOADACTIVITY: {
            if ("layout/broker_doc_upload_activity_0".equals(tag)) {
              return new BrokerDocUploadActivityBinding(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for broker_doc_upload_activity is invalid. Received: ", tag));
          }
          // Index 69, (69-1)/50 = 1, bound by InvestProfileBinding2.
          case  LAYOUT_BROKERINCOMPLETEONBOARDINGACTIVITY: {
            if ("layout/broker_incomplete_onboarding_activity_0".equals(tag)) {
              return new InvestProfileBinding2(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for broker_incomplete_onboarding_activity is invalid. Received: ", tag));
          }
          // Index 70, (70-1)/50 = 1.
          case  LAYOUT_BROKERMFUCANLISTADAPTER: {
            if ("layout/broker_mfu_can_list_adapter_0".equals(tag)) {
              return new BrokerMfuCanListAdapterBinding(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for broker_mfu_can_list_adapter is invalid. Received: ", tag));
          }
          // Index 71, (71-1)/50 = 1, bound by OnboardingStepperBinding.
          case  LAYOUT_BROKERNSEONBORADINGACTIVITY: {
            if ("layout/broker_nse_onborading_activity_0".equals(tag)) {
              return new OnboardingStepperBinding(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for broker_nse_onborading_activity is invalid. Received: ", tag));
          }
          // Index 72, (72-1)/50 = 1.
          case  LAYOUT_BROKERPENDINGONBOARDINGACTIVITYMFU: {
            if ("layout/broker_pending_onboarding_activity_mfu_0".equals(tag)) {
              return new BrokerPendingOnboardingActivityMfuBinding(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for broker_pending_onboarding_activity_mfu is invalid. Received: ", tag));
          }
          // Index 73, (73-1)/50 = 1, bound by InvestProfileBinding. InvestProfileBinding2 is used
          // at 69.
          case  LAYOUT_BSEPROFILESBROKERACTIVITY: {
            if ("layout/bse_profiles_broker_activity_0".equals(tag)) {
              return new InvestProfileBinding(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for bse_profiles_broker_activity is invalid. Received: ", tag));
          }
          // Index 74, (74-1)/50 = 1, bound by CategorySummaryBinding.
          case  LAYOUT_CAPITALGAINV2ADAPTER: {
            if ("layout/capital_gain_v2_adapter_0".equals(tag)) {
              return new CategorySummaryBinding(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for capital_gain_v2_adapter is invalid. Received: ", tag));
          }
          // Index 75, (75-1)/50 = 1. Its tag check uses lanvara_realized_scheme_item_v2, the
          // resource paired with this constant in layoutIds.
          case  LAYOUT_CAPITALGAINREALIZEDSCHEMEITEMV2: {
            if ("layout/lanvara_realized_scheme_item_v2_0".equals(tag)) {
              return new LanvaraRealizedSchemeItemV2Binding(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for lanvara_realized_scheme_item_v2 is invalid. Received: ", tag));
          }
          // Index 76, (76-1)/50 = 1, bound by MeetingNoteItemBinding.
          case  LAYOUT_CARDMEETINGNOTES: {
            if ("layout/card_meeting_notes_0".equals(tag)) {
              return new MeetingNoteItemBinding(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for card_meeting_notes is invalid. Received: ", tag));
          }
          // Index 77, (77-1)/50 = 1, bound by LottieDoneBinding.
          case  LAYOUT_CASIMPORTLOADING: {
            if ("layout/cas_import_loading_0".equals(tag)) {
              return new LottieDoneBinding(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for cas_import_loading is invalid. Received: ", tag));
          }
          // Index 78, (78-1)/50 = 1, bound by CasItemListBinding2.
          case  LAYOUT_CASITEMLIST: {
            if ("layout/cas_item_list_0".equals(tag)) {
              return new CasItemListBinding2(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for cas_item_list is invalid. Received: ", tag));
          }
          // Index 79, (79-1)/50 = 1.
          case  LAYOUT_CASMAPPINGITEMLIST: {
            if ("layout/cas_mapping_item_list_0".equals(tag)) {
              return new CasMappingItemListBinding(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for cas_mapping_item_list is invalid. Received: ", tag));
          }
          // Index 80, (80-1)/50 = 1.
          case  LAYOUT_CASOTP: {
            if ("layout/cas_otp_0".equals(tag)) {
              return new CasOtpBinding(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for cas_otp is invalid. Received: ", tag));
          }
          // Index 81, (81-1)/50 = 1, bound by DashboardBindingImpl.
          case  LAYOUT_CLIENTDASHBOARDV4: {
            if ("layout/client_dashboard_v4_0".equals(tag)) {
              return new DashboardBindingImpl(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for client_dashboard_v4 is invalid. Received: ", tag));
          }
          // Index 82, (82-1)/50 = 1, the first of the client_home layouts at 82 to 85, bound by
          // DashboardBinding7.
          case  LAYOUT_CLIENTHOMECONTENTLAYOUT5: {
            if ("layout/client_home_content_layout5_0".equals(tag)) {
              return new DashboardBinding7(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for client_home_content_layout5 is invalid. Received: ", tag));
          }
          // Index 83, (83-1)/50 = 1.
          case  LAYOUT_CLIENTHOMEITEMGRAPHLAYOUT5: {
            if ("layout/client_home_item_graph_layout5_0".equals(tag)) {
              return new ClientHomeItemGraphLayout5Binding(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for client_home_item_graph_layout5 is invalid. Received: ", tag));
          }
          // Index 84, (84-1)/50 = 1. client_home_layout5 is bound by HomeDrawerBinding.
          case  LAYOUT_CLIENTHOMELAYOUT5: {
            if ("layout/client_home_layout5_0".equals(tag)) {
              return new HomeDrawerBinding(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for client_home_layout5 is invalid. Received: ", tag));
          }
          // Index 85, (85-1)/50 = 1, bound by PopularFundsBinding.
          case  LAYOUT_CLIENTHOMEPOPULARFUNDLAYOUT5: {
            if ("layout/client_home_popularfund_layout5_0".equals(tag)) {
              return new PopularFundsBinding(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for client_home_popularfund_layout5 is invalid. Received: ", tag));
          }
          // Index 86, (86-1)/50 = 1.
          case  LAYOUT_CONTENTADDNEWGOAL: {
            if ("layout/content_add_new_goal_0".equals(tag)) {
              return new ContentAddNewGoalBinding(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for content_add_new_goal is invalid. Received: ", tag));
          }
          // Index 87, (87-1)/50 = 1, bound by BankDetailsBinding. BankDetailBinding at 193 is a
          // different class.
          case  LAYOUT_CONTENTBANKDETAIL: {
            if ("layout/content_bank_detail_0".equals(tag)) {
              return new BankDetailsBinding(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for content_bank_detail is invalid. Received: ", tag));
          }
          // Index 88, (88-1)/50 = 1. The three profile toolbar layouts, at 88, 107 and 111, fall
          // in blocks 1, 2 and 2.
          case  LAYOUT_CONTENTBSEPROFILETOOLBAR: {
            if ("layout/content_bse_profile_tool_bar_0".equals(tag)) {
              return new ProfileSearchBinding(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for content_bse_profile_tool_bar is invalid. Received: ", tag));
          }
          // Index 89, (89-1)/50 = 1.
          case  LAYOUT_CONTENTCREATEMANDATE: {
            if ("layout/content_create_mandate_0".equals(tag)) {
              return new ContentCreateMandateBinding(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for content_create_mandate is invalid. Received: ", tag));
          }
          // Index 90, (90-1)/50 = 1, the first of the dashboard content layouts that run to 98,
          // bound by DashboardBinding2.
          case  LAYOUT_CONTENTDASHBOARDBROKER: {
            if ("layout/content_dashboard_broker_0".equals(tag)) {
              return new DashboardBinding2(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for content_dashboard_broker is invalid. Received: ", tag));
          }
          // Index 91, (91-1)/50 = 1.
          case  LAYOUT_CONTENTDASHBOARDBROKERV4: {
            if ("layout/content_dashboard_broker_v4_0".equals(tag)) {
              return new ContentDashboardBrokerV4Binding(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for content_dashboard_broker_v4 is invalid. Received: ", tag));
          }
          // Index 92, (92-1)/50 = 1.
          case  LAYOUT_CONTENTDASHBOARDCOLLECTIONS: {
            if ("layout/content_dashboard_collections_0".equals(tag)) {
              return new ContentDashboardCollectionsBinding(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for content_dashboard_collections is invalid. Received: ", tag));
          }
          // Index 93, (93-1)/50 = 1.
          case  LAYOUT_CONTENTDASHBOARDNEW: {
            if ("layout/content_dashboard_new_0".equals(tag)) {
              return new ContentDashboardNewBinding(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for content_dashboard_new is invalid. Received: ", tag));
          }
          // Index 94, (94-1)/50 = 1, bound by PopularFundsBinding2. Index 85 uses
          // PopularFundsBinding.
          case  LAYOUT_CONTENTDASHBOARDPOPULARFUNDS: {
            if ("layout/content_dashboard_popular_funds_0".equals(tag)) {
              return new PopularFundsBinding2(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for content_dashboard_popular_funds is invalid. Received: ", tag));
          }
          // Index 95, (95-1)/50 = 1.
          case  LAYOUT_CONTENTDASHBOARDQUICKACCESS: {
            if ("layout/content_dashboard_quick_access_0".equals(tag)) {
              return new ContentDashboardQuickAccessBinding(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for content_dashboard_quick_access is invalid. Received: ", tag));
          }
          // Index 96, (96-1)/50 = 1.
          case  LAYOUT_CONTENTDASHBOARDSPECIALMESSAGE: {
            if ("layout/content_dashboard_special_message_0".equals(tag)) {
              return new ContentDashboardSpecialMessageBinding(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for content_dashboard_special_message is invalid. Received: ", tag));
          }
          // Index 97, (97-1)/50 = 1. Indices 97 and 98 are the two dashboard toolbars, bound by
          // ToolbarNotifBinding and ToolbarBinding.
          case  LAYOUT_CONTENTDASHBOARDTOOLBAR: {
            if ("layout/content_dashboard_toolbar_0".equals(tag)) {
              return new ToolbarNotifBinding(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for content_dashboard_toolbar is invalid. Received: ", tag));
          }
          // Index 98, (98-1)/50 = 1.
          case  LAYOUT_CONTENTDASHBOARDTOOLBARV4: {
            if ("layout/content_dashboard_toolbar_v4_0".equals(tag)) {
              return new ToolbarBinding(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for content_dashboard_toolbar_v4 is invalid. Received: ", tag));
          }
          // Index 99, (99-1)/50 = 1, the first of the three fatca holder layouts, which straddle
          // the boundary between blocks 1 and 2.
          case  LAYOUT_CONTENTFATCAHOLDER1: {
            if ("layout/content_fatca_holder_1_0".equals(tag)) {
              return new ContentFatcaHolder1Binding(view, component);
            }
            throw new IllegalArgumentException(TextRoutines.concat("The tag for content_fatca_holder_1 is invalid. Received: ", tag));
          }
          // Index 100, (100-1)/50 = 1, the last inline case. Holder 3 at 101 is bound in
          // bindLayouts101To150.
          case  LAYOUT_CONTENTFATCAHOLDER2: {
            if ("layout/content_fatca_holder_2_0".equals(tag)) {
              return new FatcaHolderBinding(view, component);
            }
            // The last inline throw. Later indices report wrong tags from their own methods in the
            // same way.
            throw new IllegalArgumentException(TextRoutines.concat("The tag for content_fatca_holder_2 is invalid. Received: ", tag));
          }
        }
        // Reached only if an index from 51 to 100 had no case. All 50 have one.
        return null;
      }
      // Blocks 2 to 5 are delegated. The method passes the local index and the tag it has already
      // checked, not the R.layout id.
      if (block == 2) {
        return bindLayouts101To150(component, view, localizedLayoutId, tag);
      }
      // Indices 151 to 200.
      if (block == 3) {
        return bindLayouts151To200(component, view, localizedLayoutId, tag);
      }
      // Indices 201 to 250.
      if (block == 4) {
        return bindLayouts201To250(component, view, localizedLayoutId, tag);
      }
      // Block 5 covers 251 to 294, only 44 indices, so its method's switch is shorter than the
      // others.
      if (block == 5) {
        return bindLayouts251To294(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for layouts not in layoutIds (index 0), or for a positive index in block 6 or above,
    // which has no branch.
    return null;
  }

  /**
   * Lists the other mappers this one relies on. Here that is a single mapper from
   * androidx.databinding.library.baseAdapters, whose layouts and adapters this class does not list
   * itself.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add that follows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new mapper instance is created on each call. Nothing in this class keeps or reuses it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Overload for layouts inflated as several root views. It returns null at once for an empty
   * array, and for a registered layout it requires views[0] to carry a tag, throwing otherwise. No
   * case table follows, so any call that does not throw returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so views[0] is never read from an empty array.
    if(views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: 0 means the R.layout id is unregistered.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. The other views in the array are not read.
      final Object tag = views[0].getTag();
      // For a registered layout, an untagged first view raises the same RuntimeException as the
      // single-view overload.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for every input that gets past the checks, whether or not the layout is registered.
    return null;
  }

  /**
   * Reverse lookup from a tag string to an R.layout id, with 0 meaning unknown. For example,
   * layout/view_attachment_item_0 returns R.layout.view_attachment_item, a pair put directly into
   * the map.
   */
  @Override
  public final int getLayoutId(String tag) {
    // Checked before touching LayoutTagHolder, so a null tag neither queries the map nor triggers
    // its initialisation.
    if (tag == null) {
      return 0;
    }
    // The first read of LayoutTagHolder.tagToLayoutId runs the holder's static block. The tags
    // therefore load here, not when DataBinderMapperImpl itself initialises, unless other code
    // reads the public map first.
    Integer tmpVal = LayoutTagHolder.tagToLayoutId.get(tag);
    // A miss makes HashMap.get return null, which maps to 0; a hit is unboxed to the int resource
    // id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Static nested holder whose map is built when the class is first used. It is public, so code
   * elsewhere can also read or change the map.
   */
  public static final class LayoutTagHolder {
    /**
     * Keyed by tag string, valued by R.layout id. An initial capacity of 294 gives HashMap a
     * 512-slot table with a resize threshold of 384, so all 294 entries load without rehashing.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(294);

    static {
      // Each FormHelper.putLayoutTags call gets the map as its second argument plus four layout-id
      // and tag pairs, the first pair split around the map. The 73 calls carry 292 pairs, and the
      // two direct puts at the end bring the total to 294, matching the count in layoutIds.
      FormHelper.putLayoutTags(R.layout.activity_add_bank, tagToLayoutId, "layout/activity_add_bank_0", R.layout.activity_bank_list_nse,
          "layout/activity_bank_list_nse_0", R.layout.activity_bse_transaction_v2,
          "layout/activity_bse_transaction_v2_0", R.layout.activity_calculators,
          "layout/activity_calculators_0");
      // Keys are tag strings and values are resource ids. The local indices and their blocks of 50
      // play no part in this map.
      FormHelper.putLayoutTags(R.layout.activity_cheque_upload, tagToLayoutId, "layout/activity_cheque_upload_0",
          R.layout.activity_choose_fact_bse_profie, "layout/activity_choose_fact_bse_profie_0",
          R.layout.activity_choose_fact_mfu_profile, "layout/activity_choose_fact_mfu_profile_0",
          R.layout.activity_choose_fact_nse_profie, "layout/activity_choose_fact_nse_profie_0");
      FormHelper.putLayoutTags(R.layout.activity_choose_nfo_bse_profile, tagToLayoutId, "layout/activity_choose_nfo_bse_profile_0",
          R.layout.activity_choose_nfo_mfu_profile, "layout/activity_choose_nfo_mfu_profile_0",
          R.layout.activity_choose_nfo_nse_profile, "layout/activity_choose_nfo_nse_profile_0",
          R.layout.activity_choose_on_board_bse_profile, "layout/activity_choose_on_board_bse_profile_0");
      FormHelper.putLayoutTags(R.layout.activity_choose_on_board_mfu_profile, tagToLayoutId, "layout/activity_choose_on_board_mfu_profile_0",
          R.layout.activity_choose_onboard_nse_profile, "layout/activity_choose_onboard_nse_profile_0",
          R.layout.activity_choose_top_scheme_bse_profile, "layout/activity_choose_top_scheme_bse_profile_0",
          R.layout.activity_choose_top_scheme_mfu_profile, "layout/activity_choose_top_scheme_mfu_profile_0");
      FormHelper.putLayoutTags(R.layout.activity_choose_top_scheme_nse_profile, tagToLayoutId, "layout/activity_choose_top_scheme_nse_profile_0",
          R.layout.activity_common_check_kyc, "layout/activity_common_check_kyc_0",
          R.layout.activity_doc_submit, "layout/activity_doc_submit_0", R.layout.activity_email_verification,
          "layout/activity_email_verification_0");
      FormHelper.putLayoutTags(R.layout.activity_fact_sheet, tagToLayoutId, "layout/activity_fact_sheet_0", R.layout.activity_forgot_password,
          "layout/activity_forgot_password_0", R.layout.activity_fresh_bse_transaction,
          "layout/activity_fresh_bse_transaction_0", R.layout.activity_incomplete_profile,
          "layout/activity_incomplete_profile_0");
      FormHelper.putLayoutTags(R.layout.activity_initiate_emailverification, tagToLayoutId, "layout/activity_initiate_emailverification_0",
          R.layout.activity_initiate_on_boarding, "layout/activity_initiate_on_boarding_0",
          R.layout.activity_manage_fund_pick, "layout/activity_manage_fund_pick_0",
          R.layout.activity_market_update, "layout/activity_market_update_0");
      FormHelper.putLayoutTags(R.layout.activity_mfu_mandate_form, tagToLayoutId, "layout/activity_mfu_mandate_form_0",
          R.layout.activity_mfu_onboarding, "layout/activity_mfu_onboarding_0",
          R.layout.activity_mfu_transaction, "layout/activity_mfu_transaction_0",
          R.layout.activity_mobile_verification, "layout/activity_mobile_verification_0");
      FormHelper.putLayoutTags(R.layout.activity_nfo, tagToLayoutId, "layout/activity_nfo_0", R.layout.activity_nfo_mfu_transaction,
          "layout/activity_nfo_mfu_transaction_0", R.layout.activity_nfo_nse_transaction,
          "layout/activity_nfo_nse_transaction_0", R.layout.activity_nominee_auth_bse,
          "layout/activity_nominee_auth_bse_0");
      FormHelper.putLayoutTags(R.layout.activity_nse_transaction, tagToLayoutId, "layout/activity_nse_transaction_0",
          R.layout.activity_on_boarding, "layout/activity_on_boarding_0", R.layout.activity_order_status,
          "layout/activity_order_status_0", R.layout.activity_order_status_bse,
          "layout/activity_order_status_bse_0");
      FormHelper.putLayoutTags(R.layout.activity_order_status_bse2, tagToLayoutId, "layout/activity_order_status_bse2_0",
          R.layout.activity_pre_cheque, "layout/activity_pre_cheque_0", R.layout.activity_pre_signature,
          "layout/activity_pre_signature_0", R.layout.activity_profile_details,
          "layout/activity_profile_details_0");
      FormHelper.putLayoutTags(R.layout.activity_register, tagToLayoutId, "layout/activity_register_0", R.layout.activity_reset_password,
          "layout/activity_reset_password_0", R.layout.activity_risk_profile,
          "layout/activity_risk_profile_0", R.layout.activity_risk_profile_client,
          "layout/activity_risk_profile_client_0");
      // This group crosses the block 0 and block 1 boundary of the index table. That makes no
      // difference here, since this map stores resource ids only.
      FormHelper.putLayoutTags(R.layout.activity_search_scheme, tagToLayoutId, "layout/activity_search_scheme_0",
          R.layout.activity_select_onboarding_user, "layout/activity_select_onboarding_user_0",
          R.layout.activity_share_deep_link, "layout/activity_share_deep_link_0", R.layout.activity_signature,
          "layout/activity_signature_0");
      FormHelper.putLayoutTags(R.layout.activity_single_intro, tagToLayoutId, "layout/activity_single_intro_0", R.layout.activity_top_scheme,
          "layout/activity_top_scheme_0", R.layout.activity_transfer_holding,
          "layout/activity_transfer_holding_0", R.layout.activity_video_kyc, "layout/activity_video_kyc_0");
      FormHelper.putLayoutTags(R.layout.activity_watch_list, tagToLayoutId, "layout/activity_watch_list_0", R.layout.add_comments,
          "layout/add_comments_0", R.layout.bank_list_item, "layout/bank_list_item_0",
          R.layout.banklist_broker_mfu_adapter, "layout/banklist_broker_mfu_adapter_0");
      FormHelper.putLayoutTags(R.layout.bottom_screen_payment_mode, tagToLayoutId, "layout/bottom_screen_payment_mode_0",
          R.layout.bottom_sheet_for_cas_upload, "layout/bottom_sheet_for_cas_upload_0",
          R.layout.bottom_sheet_search_client_meeting_notes,
          "layout/bottom_sheet_search_client_meeting_notes_0", R.layout.bottomsheet_filter_client_search,
          "layout/bottomsheet_filter_client_search_0");
      FormHelper.putLayoutTags(R.layout.bottomsheet_portfolio_filter, tagToLayoutId, "layout/bottomsheet_portfolio_filter_0",
          R.layout.broker_bse_onborading_activity, "layout/broker_bse_onborading_activity_0",
          R.layout.broker_client_adapter, "layout/broker_client_adapter_0",
          R.layout.broker_doc_upload_activity, "layout/broker_doc_upload_activity_0");
      FormHelper.putLayoutTags(R.layout.broker_incomplete_onboarding_activity, tagToLayoutId, "layout/broker_incomplete_onboarding_activity_0",
          R.layout.broker_mfu_can_list_adapter, "layout/broker_mfu_can_list_adapter_0",
          R.layout.broker_nse_onborading_activity, "layout/broker_nse_onborading_activity_0",
          R.layout.broker_pending_onboarding_activity_mfu, "layout/broker_pending_onboarding_activity_mfu_0");
      FormHelper.putLayoutTags(R.layout.bse_profiles_broker_activity, tagToLayoutId, "layout/bse_profiles_broker_activity_0",
          R.layout.capital_gain_v2_adapter, "layout/capital_gain_v2_adapter_0",
          R.layout.lanvara_realized_scheme_item_v2, "layout/lanvara_realized_scheme_item_v2_0",
          R.layout.card_meeting_notes, "layout/card_meeting_notes_0");
      FormHelper.putLayoutTags(R.layout.cas_import_loading, tagToLayoutId, "layout/cas_import_loading_0", R.layout.cas_item_list,
          "layout/cas_item_list_0", R.layout.cas_mapping_item_list, "layout/cas_mapping_item_list_0",
          R.layout.cas_otp, "layout/cas_otp_0");
      FormHelper.putLayoutTags(R.layout.client_dashboard_v4, tagToLayoutId, "layout/client_dashboard_v4_0", R.layout.client_home_content_layout5,
          "layout/client_home_content_layout5_0", R.layout.client_home_item_graph_layout5,
          "layout/client_home_item_graph_layout5_0", R.layout.client_home_layout5,
          "layout/client_home_layout5_0");
      FormHelper.putLayoutTags(R.layout.client_home_popularfund_layout5, tagToLayoutId, "layout/client_home_popularfund_layout5_0",
          R.layout.content_add_new_goal, "layout/content_add_new_goal_0", R.layout.content_bank_detail,
          "layout/content_bank_detail_0", R.layout.content_bse_profile_tool_bar,
          "layout/content_bse_profile_tool_bar_0");
      FormHelper.putLayoutTags(R.layout.content_create_mandate, tagToLayoutId, "layout/content_create_mandate_0",
          R.layout.content_dashboard_broker, "layout/content_dashboard_broker_0",
          R.layout.content_dashboard_broker_v4, "layout/content_dashboard_broker_v4_0",
          R.layout.content_dashboard_collections, "layout/content_dashboard_collections_0");
      FormHelper.putLayoutTags(R.layout.content_dashboard_new, tagToLayoutId, "layout/content_dashboard_new_0",
          R.layout.content_dashboard_popular_funds, "layout/content_dashboard_popular_funds_0",
          R.layout.content_dashboard_quick_access, "layout/content_dashboard_quick_access_0",
          R.layout.content_dashboard_special_message, "layout/content_dashboard_special_message_0");
      FormHelper.putLayoutTags(R.layout.content_dashboard_toolbar, tagToLayoutId, "layout/content_dashboard_toolbar_0",
          R.layout.content_dashboard_toolbar_v4, "layout/content_dashboard_toolbar_v4_0",
          R.layout.content_fatca_holder_1, "layout/content_fatca_holder_1_0", R.layout.content_fatca_holder_2,
          "layout/content_fatca_holder_2_0");
      // This group holds tags for indices 101 to 104, yet getLayoutId would return their R.layout
      // ids, never those numbers.
      FormHelper.putLayoutTags(R.layout.content_fatca_holder_3, tagToLayoutId, "layout/content_fatca_holder_3_0",
          R.layout.content_goal_planning_new, "layout/content_goal_planning_new_0",
          R.layout.content_incomplete_profile, "layout/content_incomplete_profile_0",
          R.layout.content_loading_for_pagination, "layout/content_loading_for_pagination_0");
      FormHelper.putLayoutTags(R.layout.content_login_type_item, tagToLayoutId, "layout/content_login_type_item_0",
          R.layout.content_manage_fund_picks, "layout/content_manage_fund_picks_0",
          R.layout.content_mfu_profile_tool_bar, "layout/content_mfu_profile_tool_bar_0",
          R.layout.content_mfu_transaction, "layout/content_mfu_transaction_0");
      FormHelper.putLayoutTags(R.layout.content_no_data_layout, tagToLayoutId, "layout/content_no_data_layout_0",
          R.layout.content_no_inv_profile, "layout/content_no_inv_profile_0",
          R.layout.content_nse_profile_tool_bar, "layout/content_nse_profile_tool_bar_0",
          R.layout.content_nse_transaction, "layout/content_nse_transaction_0");
      FormHelper.putLayoutTags(R.layout.content_on_board_mfu_transaction, tagToLayoutId, "layout/content_on_board_mfu_transaction_0",
          R.layout.content_on_board_nse_transaction, "layout/content_on_board_nse_transaction_0",
          R.layout.content_on_boarding, "layout/content_on_boarding_0", R.layout.content_onboarding_steppers,
          "layout/content_onboarding_steppers_0");
      FormHelper.putLayoutTags(R.layout.content_tool_bar_transactions, tagToLayoutId, "layout/content_tool_bar_transactions_0",
          R.layout.content_top_scheme, "layout/content_top_scheme_0",
          R.layout.content_top_selected_filter_top_scheme, "layout/content_top_selected_filter_top_scheme_0",
          R.layout.custom_alert_dialog2, "layout/custom_alert_dialog2_0");
      FormHelper.putLayoutTags(R.layout.dashboard_graph, tagToLayoutId, "layout/dashboard_graph_0", R.layout.decoration_pop_up,
          "layout/decoration_pop_up_0", R.layout.description_expand_layout,
          "layout/description_expand_layout_0", R.layout.dialog_lanvara_pdf_download,
          "layout/dialog_lanvara_pdf_download_0");
      // As in every call, each tag is paired with the resource of the same name. A tag string
      // mistyped here would make getLayoutId return 0 for that layout.
      FormHelper.putLayoutTags(R.layout.dialog_forgot_pwd_succes, tagToLayoutId, "layout/dialog_forgot_pwd_succes_0", R.layout.dialog_reset_pwd,
          "layout/dialog_reset_pwd_0", R.layout.do_kyc_form, "layout/do_kyc_form_0",
          R.layout.doc_success_activity, "layout/doc_success_activity_0");
      FormHelper.putLayoutTags(R.layout.edit_description_button_layout, tagToLayoutId, "layout/edit_description_button_layout_0",
          R.layout.edit_schedule_sip_item, "layout/edit_schedule_sip_item_0", R.layout.fd_list_item,
          "layout/fd_list_item_0", R.layout.fh_schedule_item, "layout/fh_schedule_item_0");
      FormHelper.putLayoutTags(R.layout.filter_items_layout, tagToLayoutId, "layout/filter_items_layout_0", R.layout.frag_add_transaction,
          "layout/frag_add_transaction_0", R.layout.frag_add_txn_fd, "layout/frag_add_txn_fd_0",
          R.layout.frag_additional_purchase_mfu, "layout/frag_additional_purchase_mfu_0");
      FormHelper.putLayoutTags(R.layout.frag_additional_sip_mfu, tagToLayoutId, "layout/frag_additional_sip_mfu_0",
          R.layout.frag_additional_sip_nse, "layout/frag_additional_sip_nse_0", R.layout.frag_additional_stp,
          "layout/frag_additional_stp_0", R.layout.frag_additional_stp_nse,
          "layout/frag_additional_stp_nse_0");
      FormHelper.putLayoutTags(R.layout.frag_additional_swp, tagToLayoutId, "layout/frag_additional_swp_0", R.layout.frag_additional_swp_nse,
          "layout/frag_additional_swp_nse_0", R.layout.frag_all_invest_home3,
          "layout/frag_all_invest_home3_0", R.layout.frag_amc_scheme, "layout/frag_amc_scheme_0");
      FormHelper.putLayoutTags(R.layout.frag_amc_search, tagToLayoutId, "layout/frag_amc_search_0", R.layout.frag_broker_generate_kyc,
          "layout/frag_broker_generate_kyc_0", R.layout.frag_broker_incomplete_onboarding,
          "layout/frag_broker_incomplete_onboarding_0", R.layout.frag_broker_incomplete_onboarding_mfu,
          "layout/frag_broker_incomplete_onboarding_mfu_0");
      FormHelper.putLayoutTags(R.layout.frag_broker_order_home, tagToLayoutId, "layout/frag_broker_order_home_0", R.layout.frag_broker_v2,
          "layout/frag_broker_v2_0", R.layout.frag_broker_v4, "layout/frag_broker_v4_0",
          R.layout.frag_bse_order, "layout/frag_bse_order_0");
      FormHelper.putLayoutTags(R.layout.frag_bse_order_adapter, tagToLayoutId, "layout/frag_bse_order_adapter_0", R.layout.frag_bse_order_otp,
          "layout/frag_bse_order_otp_0", R.layout.frag_capital_gain_view, "layout/frag_capital_gain_view_0",
          R.layout.frag_lanvara_view_mf, "layout/frag_lanvara_view_mf_0");
      FormHelper.putLayoutTags(R.layout.frag_cas_arn_list, tagToLayoutId, "layout/frag_cas_arn_list_0", R.layout.frag_cas_list,
          "layout/frag_cas_list_0", R.layout.frag_client_home2, "layout/frag_client_home2_0",
          R.layout.frag_client_home4, "layout/frag_client_home4_0");
      FormHelper.putLayoutTags(R.layout.frag_client_search, tagToLayoutId, "layout/frag_client_search_0", R.layout.frag_create_note,
          "layout/frag_create_note_0", R.layout.frag_create_notification, "layout/frag_create_notification_0",
          R.layout.frag_dividend_report_details, "layout/frag_dividend_report_details_0");
      FormHelper.putLayoutTags(R.layout.frag_fd, tagToLayoutId, "layout/frag_fd_0", R.layout.frag_goal_details, "layout/frag_goal_details_0",
          R.layout.frag_goal_plans, "layout/frag_goal_plans_0", R.layout.frag_goal_tab_mapped,
          "layout/frag_goal_tab_mapped_0");
      FormHelper.putLayoutTags(R.layout.frag_main_external_fund, tagToLayoutId, "layout/frag_main_external_fund_0",
          R.layout.frag_main_meeting_notes, "layout/frag_main_meeting_notes_0",
          R.layout.frag_my_meeting_notes, "layout/frag_my_meeting_notes_0", R.layout.frag_mysip,
          "layout/frag_mysip_0");
      FormHelper.putLayoutTags(R.layout.frag_mysip_home, tagToLayoutId, "layout/frag_mysip_home_0", R.layout.frag_new_goal_form,
          "layout/frag_new_goal_form_0", R.layout.frag_nominee_client_mfu, "layout/frag_nominee_client_mfu_0",
          R.layout.frag_profile_client, "layout/frag_profile_client_0");
      FormHelper.putLayoutTags(R.layout.frag_pt_summary_fd, tagToLayoutId, "layout/frag_pt_summary_fd_0", R.layout.frag_pt_summary_fd_adapter,
          "layout/frag_pt_summary_fd_adapter_0", R.layout.frag_reset_psw_status,
          "layout/frag_reset_psw_status_0", R.layout.frag_schedule_and_sip_layout,
          "layout/frag_schedule_and_sip_layout_0");
      FormHelper.putLayoutTags(R.layout.frag_schedule_sip_txn, tagToLayoutId, "layout/frag_schedule_sip_txn_0", R.layout.frag_scheme_mapping,
          "layout/frag_scheme_mapping_0", R.layout.frag_share_bonds, "layout/frag_share_bonds_0",
          R.layout.frag_step1_pan_kyc_mfu, "layout/frag_step1_pan_kyc_mfu_0");
      FormHelper.putLayoutTags(R.layout.frag_step1_pankyc_broker_bse, tagToLayoutId, "layout/frag_step1_pankyc_broker_bse_0",
          R.layout.frag_step1_pankyc_broker_nse, "layout/frag_step1_pankyc_broker_nse_0",
          R.layout.frag_step2_personal_info_broker_bse, "layout/frag_step2_personal_info_broker_bse_0",
          R.layout.frag_step2_personal_info_broker_mfu, "layout/frag_step2_personal_info_broker_mfu_0");
      FormHelper.putLayoutTags(R.layout.frag_step2_personal_info_broker_nse, tagToLayoutId, "layout/frag_step2_personal_info_broker_nse_0",
          R.layout.frag_step3_nominee_broker_bse, "layout/frag_step3_nominee_broker_bse_0",
          R.layout.frag_step3_nominee_client_broker_mfu, "layout/frag_step3_nominee_client_broker_mfu_0",
          R.layout.frag_step3_nominee_client_broker_nse, "layout/frag_step3_nominee_client_broker_nse_0");
      FormHelper.putLayoutTags(R.layout.frag_step4_bank_broker_bse, tagToLayoutId, "layout/frag_step4_bank_broker_bse_0",
          R.layout.frag_step4_bank_broker_mfu, "layout/frag_step4_bank_broker_mfu_0",
          R.layout.frag_step4_bank_broker_nse, "layout/frag_step4_bank_broker_nse_0",
          R.layout.frag_step5_facta_broker_bse, "layout/frag_step5_facta_broker_bse_0");
      FormHelper.putLayoutTags(R.layout.frag_step5_facta_broker_mfu, tagToLayoutId, "layout/frag_step5_facta_broker_mfu_0",
          R.layout.frag_step5_facta_broker_nse, "layout/frag_step5_facta_broker_nse_0",
          R.layout.frag_transaction_home, "layout/frag_transaction_home_0",
          R.layout.frag_transfer_holding_intro, "layout/frag_transfer_holding_intro_0");
      FormHelper.putLayoutTags(R.layout.frag_view_note, tagToLayoutId, "layout/frag_view_note_0", R.layout.fragment_bank_detail,
          "layout/fragment_bank_detail_0", R.layout.fragment_choose_nfo_bse_profile,
          "layout/fragment_choose_nfo_bse_profile_0", R.layout.fragment_choose_nfo_nse_profile,
          "layout/fragment_choose_nfo_nse_profile_0");
      FormHelper.putLayoutTags(R.layout.fragment_contact_v2, tagToLayoutId, "layout/fragment_contact_v2_0", R.layout.fragment_debug_launch,
          "layout/fragment_debug_launch_0", R.layout.fragment_faq, "layout/fragment_faq_0",
          R.layout.fragment_fatca, "layout/fragment_fatca_0");
      FormHelper.putLayoutTags(R.layout.fragment_goal_list, tagToLayoutId, "layout/fragment_goal_list_0", R.layout.fragment_help_host,
          "layout/fragment_help_host_0", R.layout.fragment_more, "layout/fragment_more_0",
          R.layout.fragment_nfo_schemes, "layout/fragment_nfo_schemes_0");
      FormHelper.putLayoutTags(R.layout.fragment_nominee, tagToLayoutId, "layout/fragment_nominee_0", R.layout.fragment_pan_kyc,
          "layout/fragment_pan_kyc_0", R.layout.fragment_personal_info, "layout/fragment_personal_info_0",
          R.layout.image_compression_layout, "layout/image_compression_layout_0");
      FormHelper.putLayoutTags(R.layout.item_amc_list, tagToLayoutId, "layout/item_amc_list_0", R.layout.item_api_data, "layout/item_api_data_0",
          R.layout.item_bank_list, "layout/item_bank_list_0", R.layout.item_bulk_goal_input,
          "layout/item_bulk_goal_input_0");
      FormHelper.putLayoutTags(R.layout.item_cas_arn_checkbox, tagToLayoutId, "layout/item_cas_arn_checkbox_0", R.layout.item_category_goals,
          "layout/item_category_goals_0", R.layout.item_check_kyc, "layout/item_check_kyc_0",
          R.layout.item_elss_retirement, "layout/item_elss_retirement_0");
      FormHelper.putLayoutTags(R.layout.item_faq, tagToLayoutId, "layout/item_faq_0", R.layout.item_filter_option, "layout/item_filter_option_0",
          R.layout.item_goal_bulk_update, "layout/item_goal_bulk_update_0", R.layout.item_goal_tabs,
          "layout/item_goal_tabs_0");
      FormHelper.putLayoutTags(R.layout.item_kyc_data, tagToLayoutId, "layout/item_kyc_data_0", R.layout.item_other_insurance,
          "layout/item_other_insurance_0", R.layout.item_risk_answer, "layout/item_risk_answer_0",
          R.layout.item_risk_questions, "layout/item_risk_questions_0");
      FormHelper.putLayoutTags(R.layout.item_row_calendar_return, tagToLayoutId, "layout/item_row_calendar_return_0",
          R.layout.item_row_dashboard_top_scheme, "layout/item_row_dashboard_top_scheme_0",
          R.layout.item_row_fatca_holders, "layout/item_row_fatca_holders_0", R.layout.item_row_fundpicks,
          "layout/item_row_fundpicks_0");
      FormHelper.putLayoutTags(R.layout.item_row_incomplete_profile, tagToLayoutId, "layout/item_row_incomplete_profile_0",
          R.layout.item_row_nfo, "layout/item_row_nfo_0", R.layout.item_row_search_scheme,
          "layout/item_row_search_scheme_0", R.layout.item_row_top_holding, "layout/item_row_top_holding_0");
      FormHelper.putLayoutTags(R.layout.item_row_top_scheme_new, tagToLayoutId, "layout/item_row_top_scheme_new_0",
          R.layout.item_row_top_scheme_return, "layout/item_row_top_scheme_return_0",
          R.layout.item_schedule_sip_details, "layout/item_schedule_sip_details_0", R.layout.kyc_bottom_sheet,
          "layout/kyc_bottom_sheet_0");
      FormHelper.putLayoutTags(R.layout.kyc_filter_data, tagToLayoutId, "layout/kyc_filter_data_0", R.layout.label_search_pop_up,
          "layout/label_search_pop_up_0", R.layout.layout_data_updation, "layout/layout_data_updation_0",
          R.layout.layout_factsheet_riskometer, "layout/layout_factsheet_riskometer_0");
      FormHelper.putLayoutTags(R.layout.layout_fd_fh_adapter, tagToLayoutId, "layout/layout_fd_fh_adapter_0", R.layout.layout_financial_tool,
          "layout/layout_financial_tool_0", R.layout.layout_new_payment_status,
          "layout/layout_new_payment_status_0", R.layout.layout_new_review, "layout/layout_new_review_0");
      FormHelper.putLayoutTags(R.layout.layout_nominee_one, tagToLayoutId, "layout/layout_nominee_one_0", R.layout.layout_nominee_three,
          "layout/layout_nominee_three_0", R.layout.layout_nominee_two, "layout/layout_nominee_two_0",
          R.layout.layout_top_scheme_filter, "layout/layout_top_scheme_filter_0");
      FormHelper.putLayoutTags(R.layout.mandate_form_activity_bse, tagToLayoutId, "layout/mandate_form_activity_bse_0",
          R.layout.mandate_form_activity_nse, "layout/mandate_form_activity_nse_0",
          R.layout.mandate_list_activity, "layout/mandate_list_activity_0", R.layout.mandate_list_adapter,
          "layout/mandate_list_adapter_0");
      FormHelper.putLayoutTags(R.layout.mfu_cart_webview_layout, tagToLayoutId, "layout/mfu_cart_webview_layout_0", R.layout.mpopup_my_sip,
          "layout/mpopup_my_sip_0", R.layout.my_sip_layout, "layout/my_sip_layout_0",
          R.layout.network_error_activity, "layout/network_error_activity_0");
      FormHelper.putLayoutTags(R.layout.new_goal_form_two, tagToLayoutId, "layout/new_goal_form_two_0", R.layout.onboarding_nominee_item_mfu,
          "layout/onboarding_nominee_item_mfu_0", R.layout.order_filter, "layout/order_filter_0",
          R.layout.password_text_input_layout, "layout/password_text_input_layout_0");
      FormHelper.putLayoutTags(R.layout.pdf_image_chooser_alert, tagToLayoutId, "layout/pdf_image_chooser_alert_0",
          R.layout.popular_fund_adapter_layout5, "layout/popular_fund_adapter_layout5_0",
          R.layout.popular_fund_adapter_v4, "layout/popular_fund_adapter_v4_0", R.layout.popup_auth_order_bse,
          "layout/popup_auth_order_bse_0");
      FormHelper.putLayoutTags(R.layout.popup_fd_sort, tagToLayoutId, "layout/popup_fd_sort_0", R.layout.popup_nominee_form_bse,
          "layout/popup_nominee_form_bse_0", R.layout.popup_nominee_form_mfu,
          "layout/popup_nominee_form_mfu_0", R.layout.popup_nominee_form_nse,
          "layout/popup_nominee_form_nse_0");
      FormHelper.putLayoutTags(R.layout.preview_attachment_pop_up, tagToLayoutId, "layout/preview_attachment_pop_up_0",
          R.layout.progress_dialog_view, "layout/progress_dialog_view_0", R.layout.quick_access_item,
          "layout/quick_access_item_0", R.layout.quick_access_v4, "layout/quick_access_v4_0");
      FormHelper.putLayoutTags(R.layout.rv_list, tagToLayoutId, "layout/rv_list_0", R.layout.search_fund_activity,
          "layout/search_fund_activity_0", R.layout.search_fund_adapter, "layout/search_fund_adapter_0",
          R.layout.share_bond_list_item, "layout/share_bond_list_item_0");
      FormHelper.putLayoutTags(R.layout.shimmer_factsheet, tagToLayoutId, "layout/shimmer_factsheet_0", R.layout.social_help_links,
          "layout/social_help_links_0", R.layout.toolbar_back_and_title, "layout/toolbar_back_and_title_0",
          R.layout.toolbar_on_boarding, "layout/toolbar_on_boarding_0");
      // The last grouped call. Its four pairs end at upload_mandate_bse_activity, leaving two tags
      // for the direct puts below.
      FormHelper.putLayoutTags(R.layout.toolbar_pt_summay, tagToLayoutId, "layout/toolbar_pt_summay_0",
          R.layout.transaction_filter_share_bond_fd, "layout/transaction_filter_share_bond_fd_0",
          R.layout.upload_insurance_activity, "layout/upload_insurance_activity_0",
          R.layout.upload_mandate_bse_activity, "layout/upload_mandate_bse_activity_0");
      // The direct puts use HashMap's key-then-value order: tag string first, R.layout id second.
      // Inside putLayoutTags each layout id comes before its tag.
      tagToLayoutId.put("layout/upload_mandate_nse_activity_0", R.layout.upload_mandate_nse_activity);
      // The last of the 294 tags. A duplicate key would overwrite an earlier entry instead of
      // adding one, so each tag string must appear only once.
      tagToLayoutId.put("layout/view_attachment_item_0", R.layout.view_attachment_item);
    }
  }
}
