/*
 * Turns an inflated root view and an R.layout resource id into the matching generated binding
 * object for the 299 layouts this module lists, and maps root tag strings back to those resource
 * ids. getDataBinder() first converts the resource id to a dense internal id from 1 to 299 through
 * INTERNAL_LAYOUT_ID_LOOKUP, then picks one of six helpers by (id - 1) / 50, and that helper's
 * switch checks that the root view's tag is the exact expected string before it constructs the
 * binding. getLayoutId() reads a separate map, InnerLayoutIdLookup.sKeys, from tag string to
 * resource id, so its result can be passed back into getDataBinder(). Four places must stay in
 * step for every layout: one LAYOUT_ constant, one put in INTERNAL_LAYOUT_ID_LOOKUP, one case in
 * the helper for the constant's block and one sKeys entry. Both lookups are static, filled once by
 * static initializers and only read afterwards, and collectDependencies() returns the mappers of
 * six other modules, whose layouts are not listed here.
 */
package com.valvavan.rennenia;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valvavan.shopper.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.FooterItemBindingImpl;
import unnamed.ViewOptionProfileBindingImpl;
import unnamed.OrderAssignedBinding;
import unnamed.ChatViewBindingImpl;
import unnamed.ItemNotificationChannelBindingImpl;
import unnamed.CalendarDayLegendTextBindingImpl;
import unnamed.FragmentStateOrdersBindingImpl;
import unnamed.DialogConfirmationNewVerticalButtonsBindingImpl;
import unnamed.LayoutSuggestedProductBindingImpl;
import unnamed.LayoutWhimUnityBindingImpl;
import unnamed.CheckoutWidgetItemBindingImpl;
import unnamed.ViewShopperPerformanceMetricsProfileBindingImpl;
import unnamed.NavDrawerActivityBindingImpl;
import unnamed.ActivityOrderHistoryBindingImpl;
import unnamed.ActivityReportPhotoBillBindingImpl;
import unnamed.ActivityShopperPerformanceBindingImpl;
import unnamed.ItemProductDetailOrderBindingImpl;
import unnamed.SupportHelpCenterBinding;
import unnamed.ListItemRecyclerBinding;
import unnamed.OrderStateItemBinding;
import unnamed.OrderSummaryBinding;
import unnamed.ContainerBinding;
import unnamed.DialogHelpCenterBindingImpl;
import unnamed.DialogPriceDifferenceInformationBindingImpl;
import unnamed.LayoutConfirmWeightProductBindingImpl;
import unnamed.CustomCountDownBindingImpl;
import unnamed.ViewOrderPersonalShopperBindingImpl;
import unnamed.ViewTimeEtaBindingImpl;
import unnamed.ItemAddAttachmentBindingImpl;
import unnamed.ItemHighConfidenceProductViewDataBinding;
import unnamed.ItemMissionBindingImpl;
import unnamed.ItemNotificationChatBindingImpl;
import unnamed.ProductScanBindingImpl;
import unnamed.LayoutToolbarBindingImpl;
import unnamed.LayoutWhimUnityPriceBindingImpl;
import unnamed.ActivityFlowProductBindingImpl;
import unnamed.ActivityOrdersInProgressBindingImpl;
import unnamed.ActivityReportProductBindingImpl;
import unnamed.ActivitySimpleListBindingImpl;
import unnamed.CustomNotificationToastBindingImpl;
import unnamed.FragmentLiveSupportRequestChargeBindingImpl;
import unnamed.ProductChangeBindingImpl;
import unnamed.FragmentPhotoShopperBindingImpl;
import unnamed.ItemStepOrderFlowBindingImpl;
import unnamed.FragmentTicketHistoryBindingImpl;
import unnamed.ExampleDialogBinding;
import unnamed.IconConfirmBinding;
import unnamed.CalendarBinding;
import unnamed.OnHoldProductBindingImpl;
import unnamed.NotificationViewBindingImpl;
import unnamed.ViewOrderPriceBindingImpl;
import unnamed.ActiveOrderTimerBindingImpl;
import unnamed.ViewSparkScanBindingImpl;
import unnamed.ActivityMetricsBindingImpl;
import unnamed.ItemAttachmentBindingImpl;
import unnamed.ItemContactUserBindingImpl;
import androidx.databinding.DataBinderMapper;
import unnamed.ChargeItemBinding;
import unnamed.ProductOrderHistoryBinding;
import unnamed.ItemUniqueChoosableBindingImpl;
import unnamed.DialogConfirmationVerticalButtonsBindingImpl;
import unnamed.LayoutToolbarRedBindingImpl;
import unnamed.LayoutWhimWeightBindingImpl;
import unnamed.PaylessBarcodeBindingImpl;
import unnamed.ReportWeighableProductsBindingImpl;
import unnamed.ActivitySparkScanMissMatchBindingImpl;
import unnamed.CustomNotificationToastV2BindingImpl;
import androidx.databinding.DataBindingComponent;
import unnamed.ScreenFlowBindingImpl;
import unnamed.FragmentProductsSummaryV2BindingImpl;
import unnamed.StoreOrderItemBindingImpl;
import unnamed.IncompleteProductUnitsDialogBindingImpl;
import unnamed.DialogProductImageBindingImpl;
import unnamed.DialogShopperPerformanceOnboardingBindingImpl;
import unnamed.LayoutOrderActionControlBindingImpl;
import unnamed.DeliveryBoyInfoBindingImpl;
import unnamed.ViewOrderProductsBindingImpl;
import unnamed.ActivateUserBindingImpl;
import unnamed.ViewSpinnerOutlineBindingImpl;
import unnamed.MissionDetailsBindingImpl;
import unnamed.OrderItemBindingImpl;
import unnamed.LayoutStubBinding;
import unnamed.ImageTextBinding;
import unnamed.ItemNewGeneralOrderBindingImpl;
import unnamed.ItemPaymentDescriptionBindingImpl;
import unnamed.ItemProductOnMissionDetailBindingImpl;
import unnamed.ItemWidgetStepFlowBindingImpl;
import unnamed.DialogConfirmationVerticalButtonsWithImageBindingImpl;
import unnamed.LayoutTooltipBubbleStep1BindingImpl;
import unnamed.LayoutWhimWeightPriceBindingImpl;
import unnamed.ItemChatOrderBinding;
import unnamed.LoginFormBinding;
import unnamed.ViewValvavanTooltipBindingImpl;
import unnamed.PinCodeBindingImpl;
import unnamed.RequireAmountBindingImpl;
import unnamed.ActivitySplashBindingImpl;
import unnamed.ItemReviewChangesWidgetBindingImpl;
import unnamed.ProfileBindingImpl;
import unnamed.OrdersInProgressBindingImpl;
import unnamed.IncorrectReportBindingImpl;
import unnamed.DialogQrCodeBindingImpl;
import unnamed.DialogSupportPendingProductBindingImpl;
import unnamed.LayoutOrderActionToolbarBindingImpl;
import unnamed.ViewDetailClientBindingImpl;
import unnamed.OrdersStatusTabItemBindingImpl;
import unnamed.AddManuallyProductBindingImpl;
import unnamed.FrequentQuestionsBindingImpl;
import unnamed.MissionProductDetailBindingImpl;
import unnamed.ItemNoLiveSupportCommentBindingImpl;
import unnamed.ItemProductRowBinding;
import unnamed.ButtonRowBinding;
import unnamed.ProductItemBindingBaseImpl;
import unnamed.CustomImageBindingImpl;
import unnamed.LayoutTooltipBubbleStep2BindingImpl;
import unnamed.ViewCheckInstructionsStoreBindingImpl;
import unnamed.ViewLoginPasswordBindingImpl;
import unnamed.ActivityPaymentTimeoutBindingImpl;
import unnamed.ActivityStoreOrdersBindingImpl;
import unnamed.ItemCountryBindingImpl;
import unnamed.DialogLastProductFoundBindingImpl;
import unnamed.DialogReleaseOrderAdvertBindingImpl;
import unnamed.LayoutOriginalProductBindingImpl;
import unnamed.SpinnerWeightBindingImpl;
import unnamed.DetailOrderFooterBindingImpl;
import unnamed.ActivityChatBindingImpl;
import unnamed.ActivityFrequentQuestionsStepsBindingImpl;
import unnamed.MissionsBindingImpl;
import unnamed.ItemPhotoViewDataBinding;
import unnamed.FragmentCheckoutConfirmedPendingActionsBindingImpl;
import unnamed.ItemSearchProductBindingImpl;
import unnamed.ItemStoreOrderProductsBindingImpl;
import unnamed.DialogEditPriceBindingImpl;
import unnamed.LayoutTooltipBubbleStep3BindingImpl;
import unnamed.NumberMessageStateBinding;
import unnamed.ShopperFileBinding;
import unnamed.ItemInProgressJitWidgetBindingImpl;
import unnamed.ItemProductSummaryBindingImpl;
import unnamed.DialogMedicalPrescriptionBindingImpl;
import unnamed.DialogReminderBindingImpl;
import unnamed.DialogWelcomeRtBindingImpl;
import unnamed.LayoutPriceDifferenceImageExampleBindingImpl;
import unnamed.AdditionalInfoBindingImpl;
import unnamed.ViewDetailProductsBindingImpl;
import unnamed.ActivityCheckoutPendingChangesBindingImpl;
import unnamed.ActivityGeoQueueHighDemandTrustedBindingImpl;
import unnamed.ShopperActivationBindingImpl;
import unnamed.CategoryMenuViewBindingImpl;
import unnamed.ActivityTrainingBindingImpl;
import unnamed.ItemCustomerIdBindingImpl;
import unnamed.SupportMenuItemBindingImpl;
import unnamed.FragmentCheckoutPendingActionsBindingImpl;
import unnamed.ItemSubstituteProductBindingImpl;
import unnamed.LayoutTotalPriceLabelWeightBindingImpl;
import unnamed.ViewCheckoutProductItemViewDataBinding;
import unnamed.ViewReplacementNotificationBindingImpl;
import unnamed.ViewStateOrderInProgressBindingImpl;
import unnamed.ActivityPhotoProfileConfirmationBindingImpl;
import unnamed.PaylessWidgetBinding;
import unnamed.ItemRadioButtonBindingImpl;
import unnamed.FragmentMissionsBindingImpl;
import unnamed.ItemSelectorBindingImpl;
import unnamed.DialogNewConfirmationBindingImpl;
import unnamed.ReportRTBindingImpl;
import unnamed.LabelExampleLayoutBindingImpl;
import unnamed.LayoutPriceDifferenceTutorialOptionBindingImpl;
import unnamed.ViewAddresOrderBindingImpl;
import unnamed.ViewDetailStateOrderBindingImpl;
import unnamed.ActivityComboDetailBindingImpl;
import unnamed.ActivityNoLiveSupportArticleBindingImpl;
import unnamed.HelpDetailBindingImpl;
import unnamed.ItemOrderHistoryBindingImpl;
import unnamed.ItemUserInfoBindingImpl;
import unnamed.ChooseReasonBindingImpl;
import unnamed.LayoutTotalPriceWeightBindingImpl;
import unnamed.SwitchViewBinding;
import unnamed.ProductDetailBinding;
import unnamed.DeliverOrderItemBindingImpl;
import unnamed.PinViewLayoutBindingImpl;
import unnamed.ItemIncompleteProductBindingImpl;
import unnamed.ItemNoLiveSupportOptionBindingImpl;
import unnamed.ItemPickingProductBindingImpl;
import unnamed.ItemReportBillingDispersionWidgetBindingImpl;
import unnamed.ItemShopperPerformanceMetricCategoryBindingImpl;
import unnamed.SubstituteSuggestionBindingImpl;
import unnamed.DialogFraudBindingImpl;
import unnamed.DialogNotificationBindingImpl;
import unnamed.RequestRTBindingImpl;
import unnamed.AdditionalInstructionsBindingImpl;
import unnamed.ActivityNoLiveSupportBindingImpl;
import unnamed.ActivityResumeOrderBindingImpl;
import unnamed.ItemChatOrderViewDataBinding;
import unnamed.ActivityValidateOrderDeliveryBindingImpl;
import unnamed.DialogBundledOrdersSupportBindingImpl;
import unnamed.LayoutTotalProductWeightBindingImpl;
import unnamed.ViewBagItemBindingImpl;
import unnamed.ViewNewProfileBindingImpl;
import unnamed.ViewPendingProductDetailsBindingImpl;
import unnamed.ViewSwitchMissionBindingImpl;
import unnamed.ActivityProductSubstitutionBindingImpl;
import unnamed.ItemOrderResumeBindingImpl;
import unnamed.ItemPickingProductToppingBindingImpl;
import unnamed.FragmentDeliveryBoyMapBindingImpl;
import unnamed.ItemShopperPerformanceMetricIndicatorBindingImpl;
import unnamed.DialogFullScreenImageBindingImpl;
import unnamed.NPSDialogBindingImpl;
import unnamed.DialogReviewChangesBindingImpl;
import unnamed.LayoutProductBindingImpl;
import unnamed.ViewInputOutlineBoxBindingImpl;
import unnamed.ActivityNoLiveSupportRequestsBindingImpl;
import unnamed.ActivityReviewChangeBindingImpl;
import unnamed.ItemInfoCustomerBindingImpl;
import unnamed.ItemReportBillingWidgetBindingImpl;
import unnamed.FragmentReplyTicketBindingImpl;
import unnamed.ItemViewAllProductsBindingImpl;
import unnamed.DialogCallOptionsBindingImpl;
import unnamed.ReportOptionCustomViewBindingImpl;
import unnamed.ViewNoLiveSupportCommentItemBodyBindingImpl;
import unnamed.ItemNotRefoundReasonBindingImpl;
import unnamed.ItemOrderResumeHeaderBindingImpl;
import unnamed.FragmentHomeBaseBindingImpl;
import unnamed.FragmentOrderActionFlowBindingImpl;
import unnamed.ItemShopperPerformanceYearMonthBindingImpl;
import unnamed.DialogGenericBottomsheetWithHugeIconBindingImpl;
import unnamed.DialogOrderReleasedBindingImpl;
import unnamed.DialogScannerAddProductBindingImpl;
import unnamed.LayoutAnimationWidgetBindingImpl;
import unnamed.LayoutProductSubstitutionBindingImpl;
import unnamed.ViewInstructionStepBindingImpl;
import unnamed.ConfirmCameraBindingImpl;
import unnamed.NotificationMessageBindingImpl;
import unnamed.ViewTagBindingImpl;
import unnamed.ActivityNoLiveSupportTicketFormBindingImpl;
import unnamed.ActivityScanProductBindingImpl;
import unnamed.ItemInvalidProductBindingImpl;
import unnamed.TrafficAddressBinding;
import unnamed.LayoutWhimProductNameBindingImpl;
import unnamed.ViewNoLiveSupportCommentItemHeaderBindingImpl;
import unnamed.ItemFidelityWidgetBindingImpl;
import unnamed.FragmentInProgressOrderBindingImpl;
import unnamed.SimpleItemBindingImpl;
import unnamed.FragmentOrderCheckoutBindingImpl;
import unnamed.FragmentShopperChatBindingImpl;
import unnamed.TitleImageButtonBinding;
import unnamed.ConfirmDialogBinding;
import unnamed.PaylessNotificationBinding;
import unnamed.ScrollRetryBinding;
import unnamed.LayoutNewActionsDetailOrderBindingImpl;
import unnamed.LayoutProductUnitFoundBindingImpl;
import unnamed.ViewItemScannerMissMatchProductBindingImpl;
import unnamed.ProductMoreInfoBinding;
import unnamed.ConfirmWeightProductBinding;
import unnamed.OptionsListBinding;
import unnamed.ViewWhimBindingImpl;
import unnamed.ActivityRefundBindingImpl;
import unnamed.ItemOrderStatusHeaderBindingImpl;
import unnamed.CalendarDayBindingImpl;
import unnamed.ViewConfirmationBindingImpl;
import unnamed.ItemSlideToActBindingImpl;
import unnamed.ItemTextCategoryBindingImpl;
import unnamed.ItemWeighableProductPriceReportBindingImpl;
import unnamed.DialogCodeConfirmationManuallyBindingImpl;
import unnamed.LayoutWhimProductTakePricePhotoTutorialBindingImpl;
import unnamed.ViewConfirmUnitsBindingImpl;
import unnamed.LiveSupportBindingImpl;
import unnamed.InstructionItemBindingImpl;
import unnamed.SeekerBindingImpl;
import unnamed.ItemFrequentQuestionStepBindingImpl;
import unnamed.FragmentInactiveShopperBindingImpl;
import unnamed.FragmentOrderInProgressBindingImpl;
import unnamed.FragmentShopperPerformanceTipsBindingImpl;
import unnamed.DialogHandshakeErrorBindingImpl;
import unnamed.DialogPaymentFailedBindingImpl;
import unnamed.DialogSelectOrdersRequestRtBindingImpl;
import unnamed.QualityTipLayoutBindingImpl;
import unnamed.ViewButtonBindingImpl;
import unnamed.OptionHelpCenterItemBindingImpl;
import unnamed.ProductPresentationBindingImpl;
import unnamed.ActivityDeliverReceptionBindingImpl;
import unnamed.ActivityNpsBindingImpl;
import unnamed.ViewWidgetLabelBindingImpl;
import unnamed.ItemCheckoutConfirmedProductBindingImpl;
import unnamed.ItemLabelCardWidgetBindingImpl;
import unnamed.CalendarLegendBindingImpl;
import unnamed.ItemProductCategoryBindingImpl;
import unnamed.ItemRequestPaymentWidgetBindingImpl;
import unnamed.DialogConfirmationBindingImpl;
import unnamed.LayoutWhimSelectSaleTypeBindingImpl;
import unnamed.ViewFooterBindingImpl;
import unnamed.ProductItemBindingImpl;
import unnamed.ActivityLoginBindingImpl;
import unnamed.ViewTicketStatusItemBindingImpl;
import unnamed.ActivityRemovedProductBindingImpl;
import unnamed.ActivitySetPickingTimeBindingImpl;
import unnamed.ItemFrequentQuestionTitleBindingImpl;
import unnamed.ItemOrderSupportBindingImpl;
import unnamed.FragmentLiveSupportGeneralRequestBindingImpl;
import unnamed.BaseSupportBindingImpl;
import unnamed.DialogHaveUnreadMessagesBindingImpl;
import unnamed.DialogPendingActionsBindingImpl;
import unnamed.LayoutConfirmReplaceProductBindingImpl;
import unnamed.ViewCountrySelectionBindingImpl;

/**
 * A subclass of the androidx DataBinderMapper that answers for this module's layouts only: every
 * method answers null or 0 for a layout it does not list. Instances declare no fields, and all
 * state lives in the two static lookups, so any number of instances behave identically and can be
 * created freely.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0. SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder() treats 0 as "not this table's layout". A constant equal to 0 could therefore never be told
   * apart from a miss, and its case would never run.
   */
  private static final int LAYOUT_ACTIVEORDERTIMER = 1;

  /**
   * Each constant serves only as a switch label and as the value stored in
   * INTERNAL_LAYOUT_ID_LOOKUP; its number also decides which helper holds its case. For this one,
   * (2 - 1) / 50 = 0, so activity_activate_user is built by the helper for ids 1 to 50.
   */
  private static final int LAYOUT_ACTIVITYACTIVATEUSER = 2;

  private static final int LAYOUT_ACTIVITYADDMANUALLYPRODUCT = 3;

  private static final int LAYOUT_ACTIVITYCHAT = 4;

  private static final int LAYOUT_ACTIVITYCHECKOUTPENDINGCHANGES = 5;

  private static final int LAYOUT_ACTIVITYCOMBODETAIL = 6;

  private static final int LAYOUT_ACTIVITYCONFIRMCAMERA = 7;

  /**
   * Three separate layouts carry confirm-weight names: this one with id 8,
   * LAYOUT_DIALOGHELPCONFIRMWEIGHTPRODUCT with id 82 and LAYOUT_LAYOUTCONFIRMWEIGHTPRODUCT with id
   * 215. Their ids fall in blocks 0, 1 and 4, so their cases sit in three different helpers and
   * each checks its own tag string.
   */
  private static final int LAYOUT_ACTIVITYCONFIRMWEIGHTPRODUCT = 8;

  private static final int LAYOUT_ACTIVITYDELIVERRECEPTION = 9;

  private static final int LAYOUT_ACTIVITYDETAILSTOREORDERINPROGRESS = 10;

  private static final int LAYOUT_ACTIVITYFLOWPRODUCT = 11;

  private static final int LAYOUT_ACTIVITYFREQUENTQUESTIONS = 12;

  private static final int LAYOUT_ACTIVITYFREQUENTQUESTIONSSTEPS = 13;

  private static final int LAYOUT_ACTIVITYGEOQUEUEHIGHDEMANDTRUSTED = 14;

  private static final int LAYOUT_ACTIVITYLIVESUPPORT = 15;

  private static final int LAYOUT_ACTIVITYLOGIN = 16;

  private static final int LAYOUT_ACTIVITYMAIN = 17;

  private static final int LAYOUT_ACTIVITYMETRICS = 18;

  private static final int LAYOUT_ACTIVITYMISSIONDETAILS = 19;

  private static final int LAYOUT_ACTIVITYMISSIONPRODUCTDETAIL = 20;

  private static final int LAYOUT_ACTIVITYMISSIONS = 21;

  private static final int LAYOUT_ACTIVITYNEWSHOPPERACTIVATION = 22;

  private static final int LAYOUT_ACTIVITYNOLIVESUPPORT = 23;

  private static final int LAYOUT_ACTIVITYNOLIVESUPPORTARTICLE = 24;

  private static final int LAYOUT_ACTIVITYNOLIVESUPPORTREQUESTS = 25;

  private static final int LAYOUT_ACTIVITYNOLIVESUPPORTTICKETFORM = 26;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONSETTINGS = 27;

  private static final int LAYOUT_ACTIVITYNPS = 28;

  private static final int LAYOUT_ACTIVITYORDERHISTORY = 29;

  /**
   * Several layouts with in-progress names have unrelated ids: this one is 30,
   * LAYOUT_FRAGMENTINPROGRESSORDER is 115, LAYOUT_FRAGMENTORDERINPROGRESS is 124,
   * LAYOUT_ITEMSTOREORDERINPROGRESS is 201 and LAYOUT_VIEWSTATEORDERINPROGRESS is 292. Each has
   * its own tag and its own binding class, so editing one case never affects the others.
   */
  private static final int LAYOUT_ACTIVITYORDERSINPROGRESS = 30;

  /**
   * Ids 31 and 32 belong to the two activity layouts with payless names; the other payless layouts
   * are LAYOUT_DIALOGPAYLESSNOTIFICATION with id 91 and LAYOUT_ITEMINPROGRESSPAYLESSWIDGET with id
   * 152. Those ids give blocks 0, 0, 1 and 3, so the four cases are spread over three helpers.
   */
  private static final int LAYOUT_ACTIVITYPAYLESSBARCODE = 31;

  private static final int LAYOUT_ACTIVITYPAYLESSPINCODE = 32;

  private static final int LAYOUT_ACTIVITYPAYMENTTIMEOUT = 33;

  private static final int LAYOUT_ACTIVITYPHOTOCONFIRMATION = 34;

  private static final int LAYOUT_ACTIVITYPHOTOPROFILECONFIRMATION = 35;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAIL = 36;

  private static final int LAYOUT_ACTIVITYPRODUCTSUBSTITUTION = 37;

  private static final int LAYOUT_ACTIVITYREFUND = 38;

  private static final int LAYOUT_ACTIVITYREMOVEDPRODUCT = 39;

  private static final int LAYOUT_ACTIVITYREPORTPHOTOBILL = 40;

  private static final int LAYOUT_ACTIVITYREPORTPRODUCT = 41;

  private static final int LAYOUT_ACTIVITYREPORTWEIGHABLEPRODUCTS = 42;

  private static final int LAYOUT_ACTIVITYREQUIREAMOUNT = 43;

  private static final int LAYOUT_ACTIVITYRESUMEORDER = 44;

  private static final int LAYOUT_ACTIVITYREVIEWCHANGE = 45;

  private static final int LAYOUT_ACTIVITYSCANPRODUCT = 46;

  private static final int LAYOUT_ACTIVITYSEEKER = 47;

  private static final int LAYOUT_ACTIVITYSETPICKINGTIME = 48;

  private static final int LAYOUT_ACTIVITYSHOPPERPERFORMANCE = 49;

  /**
   * Id 50 is the last one in block 0: (50 - 1) / 50 = 0 with integer division. Any constant whose
   * value rises above 50 must have its case moved out of the first helper.
   */
  private static final int LAYOUT_ACTIVITYSIMPLELIST = 50;

  /**
   * Id 51 opens block 1, since (51 - 1) / 50 = 1. Inserting one new layout earlier in this list
   * would raise this value to 52 and move the layout now at 50 up to 51, so that layout's case
   * would then have to leave the first helper for the second one.
   */
  private static final int LAYOUT_ACTIVITYSPARKSCANMISSMATCH = 51;

  private static final int LAYOUT_ACTIVITYSPLASH = 52;

  private static final int LAYOUT_ACTIVITYSTOREORDERS = 53;

  private static final int LAYOUT_ACTIVITYTRAINING = 54;

  private static final int LAYOUT_ACTIVITYUSERSUGGESTEDSUBSTITUTION = 55;

  private static final int LAYOUT_ACTIVITYVALIDATEORDERDELIVERY = 56;

  /**
   * The confirmation dialogs spread across one block: bottom_dialog_confirmation is 57,
   * dialog_confirmation is 68, the three vertical-button variants are 69, 71 and 72, the
   * scanned-product one is 70 and dialog_new_confirmation is 87. All fall in block 1, so all seven
   * cases are in the helper for 51 to 100.
   */
  private static final int LAYOUT_BOTTOMDIALOGCONFIRMATION = 57;

  private static final int LAYOUT_CALENDARDAYLAYOUT = 58;

  private static final int LAYOUT_CALENDARDAYLEGENDCONTAINER = 59;

  private static final int LAYOUT_CALENDARDAYLEGENDTEXT = 60;

  /**
   * Ids 61 and 62 are two separate toast layouts, custom_notification_toast and
   * custom_notification_toast_v2. Each case tests its own tag string, so a view inflated from one
   * layout can never be bound through the other's case even though their names differ only by a
   * suffix.
   */
  private static final int LAYOUT_CUSTOMNOTIFICATIONTOAST = 61;

  private static final int LAYOUT_CUSTOMNOTIFICATIONTOASTV2 = 62;

  private static final int LAYOUT_DIALOGBOTTOMSHEETCHOOSEREASON = 63;

  private static final int LAYOUT_DIALOGBUNDLEDORDERSSUPPORT = 64;

  private static final int LAYOUT_DIALOGCALLOPTIONS = 65;

  private static final int LAYOUT_DIALOGCHATDEFAULTMESSAGES = 66;

  private static final int LAYOUT_DIALOGCODECONFIRMATIONMANUALLY = 67;

  private static final int LAYOUT_DIALOGCONFIRMATION = 68;

  private static final int LAYOUT_DIALOGCONFIRMATIONNEWVERTICALBUTTONS = 69;

  private static final int LAYOUT_DIALOGCONFIRMATIONSCANNEDPRODUCT = 70;

  private static final int LAYOUT_DIALOGCONFIRMATIONVERTICALBUTTONS = 71;

  private static final int LAYOUT_DIALOGCONFIRMATIONVERTICALBUTTONSWITHIMAGE = 72;

  private static final int LAYOUT_DIALOGCUSTOMIMAGE = 73;

  private static final int LAYOUT_DIALOGEDITPRICE = 74;

  private static final int LAYOUT_DIALOGFRAUD = 75;

  private static final int LAYOUT_DIALOGFULLSCREENIMAGE = 76;

  private static final int LAYOUT_DIALOGGENERICBOTTOMSHEETWITHHUGEICON = 77;

  /**
   * dialog_generic_image with id 78 and new_dialog_generic_image with id 245 are distinct layouts
   * with distinct tags. Their cases build TitleImageButtonBinding and ConfirmDialogBinding
   * respectively and live in the second and fifth helpers, since (78 - 1) / 50 = 1 and (245 - 1) /
   * 50 = 4.
   */
  private static final int LAYOUT_DIALOGGENERICIMAGE = 78;

  private static final int LAYOUT_DIALOGHANDSHAKEERROR = 79;

  private static final int LAYOUT_DIALOGHAVEUNREADMESSAGES = 80;

  private static final int LAYOUT_DIALOGHELPCENTER = 81;

  private static final int LAYOUT_DIALOGHELPCONFIRMWEIGHTPRODUCT = 82;

  private static final int LAYOUT_DIALOGINCOMPLETEPRODUCTUNITS = 83;

  private static final int LAYOUT_DIALOGINCORRECTREPORT = 84;

  private static final int LAYOUT_DIALOGLASTPRODUCTFOUND = 85;

  private static final int LAYOUT_DIALOGMEDICALPRESCRIPTION = 86;

  private static final int LAYOUT_DIALOGNEWCONFIRMATION = 87;

  private static final int LAYOUT_DIALOGNOTIFICATION = 88;

  private static final int LAYOUT_DIALOGNPS = 89;

  private static final int LAYOUT_DIALOGORDERRELEASED = 90;

  private static final int LAYOUT_DIALOGPAYLESSNOTIFICATION = 91;

  private static final int LAYOUT_DIALOGPAYMENTFAILED = 92;

  private static final int LAYOUT_DIALOGPENDINGACTIONS = 93;

  private static final int LAYOUT_DIALOGPRICEDIFFERENCEINFORMATION = 94;

  private static final int LAYOUT_DIALOGPRODUCTDETAILHIGHENDUSER = 95;

  private static final int LAYOUT_DIALOGPRODUCTIMAGE = 96;

  private static final int LAYOUT_DIALOGQRCODE = 97;

  private static final int LAYOUT_DIALOGRELEASEORDERADVERT = 98;

  private static final int LAYOUT_DIALOGREMINDER = 99;

  /**
   * Id 100 is the last in block 1: (100 - 1) / 50 = 1, so dialog_report_rt stays in the helper for
   * 51 to 100 while the next layout moves on.
   */
  private static final int LAYOUT_DIALOGREPORTRT = 100;

  /**
   * Id 101 starts block 2: (101 - 1) / 50 = 2. The dialogs with rt names therefore split across
   * helpers: 100 is handled by the second helper, while 101, 105 and 109 are handled by the third.
   */
  private static final int LAYOUT_DIALOGREQUESTRT = 101;

  private static final int LAYOUT_DIALOGREVIEWCHANGES = 102;

  private static final int LAYOUT_DIALOGSCANNERADDPRODUCT = 103;

  private static final int LAYOUT_DIALOGSCANNERNUDGE = 104;

  private static final int LAYOUT_DIALOGSELECTORDERSREQUESTRT = 105;

  private static final int LAYOUT_DIALOGSHOPPERPERFORMANCEDATEPICKER = 106;

  private static final int LAYOUT_DIALOGSHOPPERPERFORMANCEONBOARDING = 107;

  private static final int LAYOUT_DIALOGSUPPORTPENDINGPRODUCT = 108;

  private static final int LAYOUT_DIALOGWELCOMERT = 109;

  private static final int LAYOUT_EXPANDABLECHECKOUTWIDGET = 110;

  private static final int LAYOUT_FRAGMENTCHECKOUTCONFIRMEDPENDINGACTIONS = 111;

  private static final int LAYOUT_FRAGMENTCHECKOUTPENDINGACTIONS = 112;

  private static final int LAYOUT_FRAGMENTDELIVERYBOYMAP = 113;

  private static final int LAYOUT_FRAGMENTHOMEBASE = 114;

  private static final int LAYOUT_FRAGMENTINPROGRESSORDER = 115;

  /**
   * fragment_in_progress_order, numbered 115, comes before fragment_inactive_shopper, numbered
   * 116, because the ids follow the layout file names in ASCII order and the underscore (0x5F)
   * sorts before the letter a (0x61). Compared by constant name instead, INPROGRESS would come
   * after INACTIVE, so new ids should be placed by file name.
   */
  private static final int LAYOUT_FRAGMENTINACTIVESHOPPER = 116;

  private static final int LAYOUT_FRAGMENTLIVESUPPORTGENERALREQUEST = 117;

  private static final int LAYOUT_FRAGMENTLIVESUPPORTOPTIONS = 118;

  private static final int LAYOUT_FRAGMENTLIVESUPPORTREQUESTCHARGE = 119;

  private static final int LAYOUT_FRAGMENTLIVESUPPORTSCREENFLOW = 120;

  private static final int LAYOUT_FRAGMENTMISSIONS = 121;

  private static final int LAYOUT_FRAGMENTORDERACTIONFLOW = 122;

  private static final int LAYOUT_FRAGMENTORDERCHECKOUT = 123;

  private static final int LAYOUT_FRAGMENTORDERINPROGRESS = 124;

  private static final int LAYOUT_FRAGMENTORDERUNDELIVERED = 125;

  private static final int LAYOUT_FRAGMENTORDERSHISTORY = 126;

  private static final int LAYOUT_FRAGMENTPHOTOSHOPPER = 127;

  private static final int LAYOUT_FRAGMENTPRODUCTSSUMMARYV2 = 128;

  private static final int LAYOUT_FRAGMENTPROFILE = 129;

  private static final int LAYOUT_FRAGMENTREPLYTICKET = 130;

  private static final int LAYOUT_FRAGMENTSHOPPERCHAT = 131;

  private static final int LAYOUT_FRAGMENTSHOPPERPERFORMANCETIPS = 132;

  private static final int LAYOUT_FRAGMENTSTATEORDERS = 133;

  private static final int LAYOUT_FRAGMENTTICKETHISTORY = 134;

  private static final int LAYOUT_INSTRUCTIONITEM = 135;

  private static final int LAYOUT_ITEMADDATTACHMENT = 136;

  private static final int LAYOUT_ITEMATTACHMENT = 137;

  private static final int LAYOUT_ITEMBUNDLESPARKSCANORDER = 138;

  private static final int LAYOUT_ITEMCATEGORYMENUVIEW = 139;

  /**
   * Two layouts have chat-order names with swapped-looking classes: item_chat_order (140) is built
   * as ItemChatOrderViewDataBinding, while view_chat_order_item (253) is built as
   * ItemChatOrderBinding. A maintainer looking for the item layout's binding by class name would
   * land on the wrong one.
   */
  private static final int LAYOUT_ITEMCHATORDER = 140;

  private static final int LAYOUT_ITEMCHECKOUTCONFIRMEDPRODUCT = 141;

  private static final int LAYOUT_ITEMCONTACTUSER = 142;

  private static final int LAYOUT_ITEMCONTACTUSERLOG = 143;

  private static final int LAYOUT_ITEMCOUNTRY = 144;

  private static final int LAYOUT_ITEMCUSTOMERID = 145;

  private static final int LAYOUT_ITEMDELIVERORDERWIDGET = 146;

  private static final int LAYOUT_ITEMFIDELITYWIDGET = 147;

  private static final int LAYOUT_ITEMFREQUENTQUESTIONSTEP = 148;

  private static final int LAYOUT_ITEMFREQUENTQUESTIONTITLE = 149;

  /**
   * Id 150 closes block 2: (150 - 1) / 50 = 2, so item_high_confidence_product is the last case of
   * the helper for 101 to 150.
   */
  private static final int LAYOUT_ITEMHIGHCONFIDENCEPRODUCT = 150;

  /**
   * Id 151 opens block 3: (151 - 1) / 50 = 3, so item_in_progress_jit_widget is the first case of
   * the helper for 151 to 200.
   */
  private static final int LAYOUT_ITEMINPROGRESSJITWIDGET = 151;

  private static final int LAYOUT_ITEMINPROGRESSPAYLESSWIDGET = 152;

  private static final int LAYOUT_ITEMINCOMPLETEPRODUCT = 153;

  private static final int LAYOUT_ITEMINFOCUSTOMER = 154;

  private static final int LAYOUT_ITEMINVALIDPRODUCT = 155;

  private static final int LAYOUT_ITEMLABELCARDWIDGET = 156;

  private static final int LAYOUT_ITEMMENUVIEW = 157;

  private static final int LAYOUT_ITEMMISSION = 158;

  private static final int LAYOUT_ITEMNEWGENERALORDER = 159;

  private static final int LAYOUT_ITEMNOLIVESUPPORTCOMMENT = 160;

  private static final int LAYOUT_ITEMNOLIVESUPPORTMENU = 161;

  private static final int LAYOUT_ITEMNOLIVESUPPORTOPTION = 162;

  /**
   * item_not_refound_reason, numbered 163, sorts before item_notification_channel_view, numbered
   * 164, for the same ASCII reason as elsewhere: after item_not the underscore comes before the
   * letter i. The numbering keeps the order of the file names.
   */
  private static final int LAYOUT_ITEMNOTREFOUNDREASON = 163;

  private static final int LAYOUT_ITEMNOTIFICATIONCHANNELVIEW = 164;

  private static final int LAYOUT_ITEMNOTIFICATIONCHAT = 165;

  private static final int LAYOUT_ITEMORDERCHARGE = 166;

  private static final int LAYOUT_ITEMORDERHISTORY = 167;

  private static final int LAYOUT_ITEMORDERRESUME = 168;

  private static final int LAYOUT_ITEMORDERRESUMEHEADER = 169;

  private static final int LAYOUT_ITEMORDERSTATUSHEADER = 170;

  private static final int LAYOUT_ITEMORDERSUPPORT = 171;

  private static final int LAYOUT_ITEMORDERTOTALEARNINGS = 172;

  private static final int LAYOUT_ITEMPAYMENTDESCRIPTION = 173;

  private static final int LAYOUT_ITEMPENDINGCHANGES = 174;

  private static final int LAYOUT_ITEMPHOTO = 175;

  private static final int LAYOUT_ITEMPICKINGPRODUCT = 176;

  private static final int LAYOUT_ITEMPICKINGPRODUCTTOPPING = 177;

  private static final int LAYOUT_ITEMPLUWIDGET = 178;

  private static final int LAYOUT_ITEMPRODUCTCATEGORY = 179;

  private static final int LAYOUT_ITEMPRODUCTDETAILORDER = 180;

  private static final int LAYOUT_ITEMPRODUCTDETAILORDERHISTORY = 181;

  private static final int LAYOUT_ITEMPRODUCTONMISSIONDETAIL = 182;

  /**
   * item_product_on_order_detail (183) is built as ProductItemBindingBaseImpl, and
   * view_scan_not_match (287) as ProductItemBindingImpl. The two classes differ only by Base in
   * their names and serve unrelated layouts in different helpers, so they must not be exchanged.
   */
  private static final int LAYOUT_ITEMPRODUCTONORDERDETAIL = 183;

  private static final int LAYOUT_ITEMPRODUCTSUMMARY = 184;

  private static final int LAYOUT_ITEMRADIOBUTTON = 185;

  private static final int LAYOUT_ITEMREPORTBILLINGDISPERSIONWIDGET = 186;

  private static final int LAYOUT_ITEMREPORTBILLINGWIDGET = 187;

  private static final int LAYOUT_ITEMREPORTOPTION = 188;

  private static final int LAYOUT_ITEMREQUESTPAYMENTWIDGET = 189;

  private static final int LAYOUT_ITEMREVIEWCHANGEPRODUCT = 190;

  private static final int LAYOUT_ITEMREVIEWCHANGESWIDGET = 191;

  private static final int LAYOUT_ITEMSEARCHPRODUCT = 192;

  private static final int LAYOUT_ITEMSELECTOR = 193;

  private static final int LAYOUT_ITEMSHOPPERPERFORMANCEMETRICCATEGORY = 194;

  private static final int LAYOUT_ITEMSHOPPERPERFORMANCEMETRICINDICATOR = 195;

  private static final int LAYOUT_ITEMSHOPPERPERFORMANCEYEARMONTH = 196;

  private static final int LAYOUT_ITEMSLIDETOACT = 197;

  /**
   * Three layouts with state-order names: item_state_order is 198 and builds
   * OrderStateItemBinding, view_state_order is 291 and builds NumberMessageStateBinding, and
   * fragment_state_orders is 133 and builds FragmentStateOrdersBindingImpl. Their ids give blocks
   * 3, 5 and 2.
   */
  private static final int LAYOUT_ITEMSTATEORDER = 198;

  private static final int LAYOUT_ITEMSTEPORDERFLOW = 199;

  /**
   * Id 200 is the last id in block 3: (200 - 1) / 50 = 3, so item_store_order ends the helper for
   * 151 to 200.
   */
  private static final int LAYOUT_ITEMSTOREORDER = 200;

  /**
   * Id 201 opens block 4: (201 - 1) / 50 = 4, so item_store_order_in_progress begins the helper
   * for 201 to 250 even though its name sits right next to item_store_order.
   */
  private static final int LAYOUT_ITEMSTOREORDERINPROGRESS = 201;

  private static final int LAYOUT_ITEMSTOREORDERPRODUCTS = 202;

  private static final int LAYOUT_ITEMSUBSTITUTEPRODUCT = 203;

  private static final int LAYOUT_ITEMSUBSTITUTESUGGESTIONPRODUCT = 204;

  private static final int LAYOUT_ITEMTEXTCATEGORY = 205;

  private static final int LAYOUT_ITEMTRAINING = 206;

  private static final int LAYOUT_ITEMUNIQUECHOOSABLE = 207;

  private static final int LAYOUT_ITEMUSERINFOWIDGET = 208;

  private static final int LAYOUT_ITEMVIEWALLPRODUCTS = 209;

  private static final int LAYOUT_ITEMWEIGHABLEPRODUCTPRICEREPORT = 210;

  private static final int LAYOUT_ITEMWIDGETLOYALTY = 211;

  private static final int LAYOUT_ITEMWIDGETSTEPFLOW = 212;

  private static final int LAYOUT_LAYOUTANIMATIONWIDGET = 213;

  private static final int LAYOUT_LAYOUTCONFIRMREPLACEPRODUCT = 214;

  private static final int LAYOUT_LAYOUTCONFIRMWEIGHTPRODUCT = 215;

  private static final int LAYOUT_LAYOUTLABELEXAMPLE = 216;

  private static final int LAYOUT_LAYOUTNEWACTIONSDETAILORDER = 217;

  private static final int LAYOUT_LAYOUTONHOLDPRODUCT = 218;

  private static final int LAYOUT_LAYOUTORDERACTIONCONTROL = 219;

  private static final int LAYOUT_LAYOUTORDERACTIONTOOLBAR = 220;

  private static final int LAYOUT_LAYOUTORIGINALPRODUCT = 221;

  private static final int LAYOUT_LAYOUTPRICEDIFFERENCEIMAGEEXAMPLE = 222;

  private static final int LAYOUT_LAYOUTPRICEDIFFERENCETUTORIALOPTION = 223;

  private static final int LAYOUT_LAYOUTPRODUCT = 224;

  private static final int LAYOUT_LAYOUTPRODUCTADDITIONALINSTRUCTIONS = 225;

  private static final int LAYOUT_LAYOUTPRODUCTSUBSTITUTION = 226;

  private static final int LAYOUT_LAYOUTPRODUCTUNITFOUND = 227;

  private static final int LAYOUT_LAYOUTQUALITYPRODUCTTIP = 228;

  private static final int LAYOUT_LAYOUTSUGGESTEDPRODUCT = 229;

  private static final int LAYOUT_LAYOUTTOOLBAR = 230;

  private static final int LAYOUT_LAYOUTTOOLBARRED = 231;

  private static final int LAYOUT_LAYOUTTOOLTIPBUBBLESTEP1 = 232;

  private static final int LAYOUT_LAYOUTTOOLTIPBUBBLESTEP2 = 233;

  private static final int LAYOUT_LAYOUTTOOLTIPBUBBLESTEP3 = 234;

  private static final int LAYOUT_LAYOUTTOTALPRICELABELWEIGHT = 235;

  private static final int LAYOUT_LAYOUTTOTALPRICEWEIGHT = 236;

  private static final int LAYOUT_LAYOUTTOTALPRODUCTWEIGHT = 237;

  private static final int LAYOUT_LAYOUTWHIMPRODUCTNAME = 238;

  private static final int LAYOUT_LAYOUTWHIMPRODUCTTAKEPRICEPHOTOTUTORIAL = 239;

  private static final int LAYOUT_LAYOUTWHIMSELECTSALETYPE = 240;

  private static final int LAYOUT_LAYOUTWHIMUNITY = 241;

  private static final int LAYOUT_LAYOUTWHIMUNITYPRICE = 242;

  private static final int LAYOUT_LAYOUTWHIMWEIGHT = 243;

  private static final int LAYOUT_LAYOUTWHIMWEIGHTPRICE = 244;

  private static final int LAYOUT_NEWDIALOGGENERICIMAGE = 245;

  private static final int LAYOUT_PINVIEWLAYOUT = 246;

  private static final int LAYOUT_REPORTOPTIONCUSTOMVIEW = 247;

  private static final int LAYOUT_SPINNERWEIGHT = 248;

  private static final int LAYOUT_VIEWADDITIONALINFORMATION = 249;

  /**
   * Id 250 is the last in block 4: (250 - 1) / 50 = 4, so view_addres_order is the last case of
   * the helper for 201 to 250.
   */
  private static final int LAYOUT_VIEWADDRESORDER = 250;

  /**
   * Id 251 opens block 5: (251 - 1) / 50 = 5. Block 5 runs only to 299 and holds 49 layouts, the
   * one block with room left before a new block would be needed.
   */
  private static final int LAYOUT_VIEWBAGITEM = 251;

  private static final int LAYOUT_VIEWBUTTON = 252;

  private static final int LAYOUT_VIEWCHATORDERITEM = 253;

  private static final int LAYOUT_VIEWCHECKINSTRUCTIONSSTORE = 254;

  private static final int LAYOUT_VIEWCHECKOUTPRODUCTITEM = 255;

  private static final int LAYOUT_VIEWCONFIRMUNITS = 256;

  private static final int LAYOUT_VIEWCOUNTRYSELECTION = 257;

  private static final int LAYOUT_VIEWCUSTOMCOUNTDOWN = 258;

  private static final int LAYOUT_VIEWCUSTOMNOTIFICATION = 259;

  private static final int LAYOUT_VIEWDELIVERYBOYINFO = 260;

  private static final int LAYOUT_VIEWDETAILCLIENT = 261;

  private static final int LAYOUT_VIEWDETAILORDERFOOTER = 262;

  private static final int LAYOUT_VIEWDETAILPRODUCTS = 263;

  private static final int LAYOUT_VIEWDETAILSTATEORDER = 264;

  private static final int LAYOUT_VIEWFOOTER = 265;

  private static final int LAYOUT_VIEWFOOTERITEM = 266;

  private static final int LAYOUT_VIEWINPUTOUTLINEBOX = 267;

  private static final int LAYOUT_VIEWINSTRUCTIONSTEP = 268;

  private static final int LAYOUT_VIEWITEMSCANNERMISSMATCHPRODUCT = 269;

  private static final int LAYOUT_VIEWLOGINEMAIL = 270;

  private static final int LAYOUT_VIEWLOGINPASSWORD = 271;

  private static final int LAYOUT_VIEWNEWPROFILE = 272;

  private static final int LAYOUT_VIEWNOLIVESUPPORTCOMMENTITEMBODY = 273;

  private static final int LAYOUT_VIEWNOLIVESUPPORTCOMMENTITEMHEADER = 274;

  private static final int LAYOUT_VIEWOPTIONHELPCENTER = 275;

  private static final int LAYOUT_VIEWOPTIONPROFILE = 276;

  private static final int LAYOUT_VIEWORDERPERSONALSHOPPER = 277;

  private static final int LAYOUT_VIEWORDERPRICE = 278;

  private static final int LAYOUT_VIEWORDERPRODUCTS = 279;

  private static final int LAYOUT_VIEWORDERSSTATUSTAB = 280;

  private static final int LAYOUT_VIEWPENDINGPRODUCTDETAILS = 281;

  private static final int LAYOUT_VIEWPRODUCTEXPANDEDPRESENTATION = 282;

  private static final int LAYOUT_VIEWPRODUCTPRESENTATION = 283;

  /**
   * This constant's name does not match its layout, view_valvavan_tooltip, and its place at 284,
   * between view_product_presentation and view_replacement_notification, follows the constant's
   * name rather than the file name. Only the value has to agree: the put in
   * INTERNAL_LAYOUT_ID_LOOKUP and the case in the last helper both use this same constant.
   */
  private static final int LAYOUT_VIEWRAPPITOOLTIP = 284;

  private static final int LAYOUT_VIEWREPLACEMENTNOTIFICATION = 285;

  private static final int LAYOUT_VIEWRESTAURANTDELIVERORDER = 286;

  private static final int LAYOUT_VIEWSCANNOTMATCH = 287;

  private static final int LAYOUT_VIEWSHOPPERPERFORMANCEMETRICSPROFILE = 288;

  private static final int LAYOUT_VIEWSPARKSCAN = 289;

  private static final int LAYOUT_VIEWSPINNEROUTLINE = 290;

  private static final int LAYOUT_VIEWSTATEORDER = 291;

  private static final int LAYOUT_VIEWSTATEORDERINPROGRESS = 292;

  private static final int LAYOUT_VIEWSTATETOOLBAR = 293;

  private static final int LAYOUT_VIEWSWITCHMISSION = 294;

  private static final int LAYOUT_VIEWTAG = 295;

  private static final int LAYOUT_VIEWTICKETSTATUSITEM = 296;

  private static final int LAYOUT_VIEWTIMEETA = 297;

  /**
   * Id 298 gives (298 - 1) / 50 = 5, so view_whim is built by the last helper, next to
   * view_widget_label at 299.
   */
  private static final int LAYOUT_VIEWWHIM = 298;

  /**
   * This is the highest internal id and equals the number of layouts in the table. The capacity
   * 299 given to INTERNAL_LAYOUT_ID_LOOKUP and to sKeys follows this count. A 300th layout would
   * still fall in block 5, since (300 - 1) / 50 = 5. A 301st would compute block 6, which has no
   * case in getDataBinder(), so getDataBinder() would return null for it without an error.
   */
  private static final int LAYOUT_VIEWWIDGETLABEL = 299;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants. SparseIntArray keeps its
   * keys in a sorted array and get() searches it by binary search, so 299 keys need at most about
   * 9 comparisons, since 2 to the 9th is 512. The initial capacity of 299 means all the puts below
   * fit without the arrays growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(299);

  static {
    // The static block runs once, during class initialization, before any getDataBinder() call can
    // read the table. SparseIntArray.put keeps the keys sorted whatever order they arrive in, and
    // a put with a key already present replaces its value, so only the last mapping for any one
    // resource id would survive.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.active_order_timer, LAYOUT_ACTIVEORDERTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activate_user, LAYOUT_ACTIVITYACTIVATEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_manually_product, LAYOUT_ACTIVITYADDMANUALLYPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_checkout_pending_changes, LAYOUT_ACTIVITYCHECKOUTPENDINGCHANGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_combo_detail, LAYOUT_ACTIVITYCOMBODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_camera, LAYOUT_ACTIVITYCONFIRMCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_weight_product, LAYOUT_ACTIVITYCONFIRMWEIGHTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deliver_reception, LAYOUT_ACTIVITYDELIVERRECEPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_store_order_in_progress, LAYOUT_ACTIVITYDETAILSTOREORDERINPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flow_product, LAYOUT_ACTIVITYFLOWPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_frequent_questions, LAYOUT_ACTIVITYFREQUENTQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_frequent_questions_steps, LAYOUT_ACTIVITYFREQUENTQUESTIONSSTEPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_geo_queue_high_demand_trusted, LAYOUT_ACTIVITYGEOQUEUEHIGHDEMANDTRUSTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_support, LAYOUT_ACTIVITYLIVESUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // activity_main is mapped to 17; in the first helper its case builds
    // NavDrawerActivityBindingImpl, a class whose name does not follow the layout name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_metrics, LAYOUT_ACTIVITYMETRICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mission_details, LAYOUT_ACTIVITYMISSIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mission_product_detail, LAYOUT_ACTIVITYMISSIONPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_missions, LAYOUT_ACTIVITYMISSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_shopper_activation, LAYOUT_ACTIVITYNEWSHOPPERACTIVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_no_live_support, LAYOUT_ACTIVITYNOLIVESUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_no_live_support_article, LAYOUT_ACTIVITYNOLIVESUPPORTARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_no_live_support_requests, LAYOUT_ACTIVITYNOLIVESUPPORTREQUESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_no_live_support_ticket_form, LAYOUT_ACTIVITYNOLIVESUPPORTTICKETFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_settings, LAYOUT_ACTIVITYNOTIFICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nps, LAYOUT_ACTIVITYNPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_history, LAYOUT_ACTIVITYORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_orders_in_progress, LAYOUT_ACTIVITYORDERSINPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payless_barcode, LAYOUT_ACTIVITYPAYLESSBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payless_pin_code, LAYOUT_ACTIVITYPAYLESSPINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_timeout, LAYOUT_ACTIVITYPAYMENTTIMEOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_confirmation, LAYOUT_ACTIVITYPHOTOCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_profile_confirmation, LAYOUT_ACTIVITYPHOTOPROFILECONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_detail, LAYOUT_ACTIVITYPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_substitution, LAYOUT_ACTIVITYPRODUCTSUBSTITUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund, LAYOUT_ACTIVITYREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_removed_product, LAYOUT_ACTIVITYREMOVEDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_photo_bill, LAYOUT_ACTIVITYREPORTPHOTOBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_product, LAYOUT_ACTIVITYREPORTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_weighable_products, LAYOUT_ACTIVITYREPORTWEIGHABLEPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_require_amount, LAYOUT_ACTIVITYREQUIREAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resume_order, LAYOUT_ACTIVITYRESUMEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review_change, LAYOUT_ACTIVITYREVIEWCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_product, LAYOUT_ACTIVITYSCANPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seeker, LAYOUT_ACTIVITYSEEKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_picking_time, LAYOUT_ACTIVITYSETPICKINGTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shopper_performance, LAYOUT_ACTIVITYSHOPPERPERFORMANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_simple_list, LAYOUT_ACTIVITYSIMPLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_spark_scan_miss_match, LAYOUT_ACTIVITYSPARKSCANMISSMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_orders, LAYOUT_ACTIVITYSTOREORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_training, LAYOUT_ACTIVITYTRAINING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_suggested_substitution, LAYOUT_ACTIVITYUSERSUGGESTEDSUBSTITUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_validate_order_delivery, LAYOUT_ACTIVITYVALIDATEORDERDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_dialog_confirmation, LAYOUT_BOTTOMDIALOGCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_day_layout, LAYOUT_CALENDARDAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_day_legend_container, LAYOUT_CALENDARDAYLEGENDCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_day_legend_text, LAYOUT_CALENDARDAYLEGENDTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_notification_toast, LAYOUT_CUSTOMNOTIFICATIONTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_notification_toast_v2, LAYOUT_CUSTOMNOTIFICATIONTOASTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_sheet_choose_reason, LAYOUT_DIALOGBOTTOMSHEETCHOOSEREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bundled_orders_support, LAYOUT_DIALOGBUNDLEDORDERSSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_call_options, LAYOUT_DIALOGCALLOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chat_default_messages, LAYOUT_DIALOGCHATDEFAULTMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_code_confirmation_manually, LAYOUT_DIALOGCODECONFIRMATIONMANUALLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirmation, LAYOUT_DIALOGCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirmation_new_vertical_buttons, LAYOUT_DIALOGCONFIRMATIONNEWVERTICALBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirmation_scanned_product, LAYOUT_DIALOGCONFIRMATIONSCANNEDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirmation_vertical_buttons, LAYOUT_DIALOGCONFIRMATIONVERTICALBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirmation_vertical_buttons_with_image, LAYOUT_DIALOGCONFIRMATIONVERTICALBUTTONSWITHIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_image, LAYOUT_DIALOGCUSTOMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_price, LAYOUT_DIALOGEDITPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fraud, LAYOUT_DIALOGFRAUD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_full_screen_image, LAYOUT_DIALOGFULLSCREENIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_generic_bottomsheet_with_huge_icon, LAYOUT_DIALOGGENERICBOTTOMSHEETWITHHUGEICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_generic_image, LAYOUT_DIALOGGENERICIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_handshake_error, LAYOUT_DIALOGHANDSHAKEERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_have_unread_messages, LAYOUT_DIALOGHAVEUNREADMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_help_center, LAYOUT_DIALOGHELPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_help_confirm_weight_product, LAYOUT_DIALOGHELPCONFIRMWEIGHTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_incomplete_product_units, LAYOUT_DIALOGINCOMPLETEPRODUCTUNITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_incorrect_report, LAYOUT_DIALOGINCORRECTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_last_product_found, LAYOUT_DIALOGLASTPRODUCTFOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_medical_prescription, LAYOUT_DIALOGMEDICALPRESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_confirmation, LAYOUT_DIALOGNEWCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notification, LAYOUT_DIALOGNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_nps, LAYOUT_DIALOGNPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_released, LAYOUT_DIALOGORDERRELEASED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_payless_notification, LAYOUT_DIALOGPAYLESSNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_payment_failed, LAYOUT_DIALOGPAYMENTFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pending_actions, LAYOUT_DIALOGPENDINGACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_price_difference_information, LAYOUT_DIALOGPRICEDIFFERENCEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_product_detail_high_end_user, LAYOUT_DIALOGPRODUCTDETAILHIGHENDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_product_image, LAYOUT_DIALOGPRODUCTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_qr_code, LAYOUT_DIALOGQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_release_order_advert, LAYOUT_DIALOGRELEASEORDERADVERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reminder, LAYOUT_DIALOGREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_report_rt, LAYOUT_DIALOGREPORTRT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_request_rt, LAYOUT_DIALOGREQUESTRT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_review_changes, LAYOUT_DIALOGREVIEWCHANGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_scanner_add_product, LAYOUT_DIALOGSCANNERADDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_scanner_nudge, LAYOUT_DIALOGSCANNERNUDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_orders_request_rt, LAYOUT_DIALOGSELECTORDERSREQUESTRT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_shopper_performance_date_picker, LAYOUT_DIALOGSHOPPERPERFORMANCEDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_shopper_performance_onboarding, LAYOUT_DIALOGSHOPPERPERFORMANCEONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_support_pending_product, LAYOUT_DIALOGSUPPORTPENDINGPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_welcome_rt, LAYOUT_DIALOGWELCOMERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expandable_checkout_widget, LAYOUT_EXPANDABLECHECKOUTWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkout_confirmed_pending_actions, LAYOUT_FRAGMENTCHECKOUTCONFIRMEDPENDINGACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkout_pending_actions, LAYOUT_FRAGMENTCHECKOUTPENDINGACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_boy_map, LAYOUT_FRAGMENTDELIVERYBOYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_base, LAYOUT_FRAGMENTHOMEBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_in_progress_order, LAYOUT_FRAGMENTINPROGRESSORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inactive_shopper, LAYOUT_FRAGMENTINACTIVESHOPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_support_general_request, LAYOUT_FRAGMENTLIVESUPPORTGENERALREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_support_options, LAYOUT_FRAGMENTLIVESUPPORTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_support_request_charge, LAYOUT_FRAGMENTLIVESUPPORTREQUESTCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_support_screen_flow, LAYOUT_FRAGMENTLIVESUPPORTSCREENFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_missions, LAYOUT_FRAGMENTMISSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_action_flow, LAYOUT_FRAGMENTORDERACTIONFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_checkout, LAYOUT_FRAGMENTORDERCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_in_progress, LAYOUT_FRAGMENTORDERINPROGRESS);
    // fragment_order_undelivered is mapped to 125, which routes it to the third helper, where its
    // case builds BaseSupportBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_undelivered, LAYOUT_FRAGMENTORDERUNDELIVERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_orders_history, LAYOUT_FRAGMENTORDERSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo_shopper, LAYOUT_FRAGMENTPHOTOSHOPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_products_summary_v2, LAYOUT_FRAGMENTPRODUCTSSUMMARYV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reply_ticket, LAYOUT_FRAGMENTREPLYTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shopper_chat, LAYOUT_FRAGMENTSHOPPERCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shopper_performance_tips, LAYOUT_FRAGMENTSHOPPERPERFORMANCETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_state_orders, LAYOUT_FRAGMENTSTATEORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_history, LAYOUT_FRAGMENTTICKETHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.instruction_item, LAYOUT_INSTRUCTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_attachment, LAYOUT_ITEMADDATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attachment, LAYOUT_ITEMATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bundle_spark_scan_order, LAYOUT_ITEMBUNDLESPARKSCANORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_menu_view, LAYOUT_ITEMCATEGORYMENUVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_order, LAYOUT_ITEMCHATORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checkout_confirmed_product, LAYOUT_ITEMCHECKOUTCONFIRMEDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact_user, LAYOUT_ITEMCONTACTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact_user_log, LAYOUT_ITEMCONTACTUSERLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country, LAYOUT_ITEMCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_id, LAYOUT_ITEMCUSTOMERID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deliver_order_widget, LAYOUT_ITEMDELIVERORDERWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fidelity_widget, LAYOUT_ITEMFIDELITYWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_frequent_question_step, LAYOUT_ITEMFREQUENTQUESTIONSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_frequent_question_title, LAYOUT_ITEMFREQUENTQUESTIONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_high_confidence_product, LAYOUT_ITEMHIGHCONFIDENCEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_in_progress_jit_widget, LAYOUT_ITEMINPROGRESSJITWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_in_progress_payless_widget, LAYOUT_ITEMINPROGRESSPAYLESSWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_incomplete_product, LAYOUT_ITEMINCOMPLETEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_info_customer, LAYOUT_ITEMINFOCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invalid_product, LAYOUT_ITEMINVALIDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_label_card_widget, LAYOUT_ITEMLABELCARDWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_view, LAYOUT_ITEMMENUVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mission, LAYOUT_ITEMMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_general_order, LAYOUT_ITEMNEWGENERALORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_no_live_support_comment, LAYOUT_ITEMNOLIVESUPPORTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_no_live_support_menu, LAYOUT_ITEMNOLIVESUPPORTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_no_live_support_option, LAYOUT_ITEMNOLIVESUPPORTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_not_refound_reason, LAYOUT_ITEMNOTREFOUNDREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_channel_view, LAYOUT_ITEMNOTIFICATIONCHANNELVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_chat, LAYOUT_ITEMNOTIFICATIONCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_charge, LAYOUT_ITEMORDERCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_history, LAYOUT_ITEMORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_resume, LAYOUT_ITEMORDERRESUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_resume_header, LAYOUT_ITEMORDERRESUMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_status_header, LAYOUT_ITEMORDERSTATUSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_support, LAYOUT_ITEMORDERSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_total_earnings, LAYOUT_ITEMORDERTOTALEARNINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_description, LAYOUT_ITEMPAYMENTDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pending_changes, LAYOUT_ITEMPENDINGCHANGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo, LAYOUT_ITEMPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_picking_product, LAYOUT_ITEMPICKINGPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_picking_product_topping, LAYOUT_ITEMPICKINGPRODUCTTOPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plu_widget, LAYOUT_ITEMPLUWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_category, LAYOUT_ITEMPRODUCTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_detail_order, LAYOUT_ITEMPRODUCTDETAILORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_detail_order_history, LAYOUT_ITEMPRODUCTDETAILORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_on_mission_detail, LAYOUT_ITEMPRODUCTONMISSIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_on_order_detail, LAYOUT_ITEMPRODUCTONORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_summary, LAYOUT_ITEMPRODUCTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_radio_button, LAYOUT_ITEMRADIOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_billing_dispersion_widget, LAYOUT_ITEMREPORTBILLINGDISPERSIONWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_billing_widget, LAYOUT_ITEMREPORTBILLINGWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_option, LAYOUT_ITEMREPORTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_request_payment_widget, LAYOUT_ITEMREQUESTPAYMENTWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_review_change_product, LAYOUT_ITEMREVIEWCHANGEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_review_changes_widget, LAYOUT_ITEMREVIEWCHANGESWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_product, LAYOUT_ITEMSEARCHPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selector, LAYOUT_ITEMSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shopper_performance_metric_category, LAYOUT_ITEMSHOPPERPERFORMANCEMETRICCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shopper_performance_metric_indicator, LAYOUT_ITEMSHOPPERPERFORMANCEMETRICINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shopper_performance_year_month, LAYOUT_ITEMSHOPPERPERFORMANCEYEARMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_slide_to_act, LAYOUT_ITEMSLIDETOACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_state_order, LAYOUT_ITEMSTATEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_step_order_flow, LAYOUT_ITEMSTEPORDERFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_order, LAYOUT_ITEMSTOREORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_order_in_progress, LAYOUT_ITEMSTOREORDERINPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_order_products, LAYOUT_ITEMSTOREORDERPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_substitute_product, LAYOUT_ITEMSUBSTITUTEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_substitute_suggestion_product, LAYOUT_ITEMSUBSTITUTESUGGESTIONPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text_category, LAYOUT_ITEMTEXTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_training, LAYOUT_ITEMTRAINING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_unique_choosable, LAYOUT_ITEMUNIQUECHOOSABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_info_widget, LAYOUT_ITEMUSERINFOWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_all_products, LAYOUT_ITEMVIEWALLPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weighable_product_price_report, LAYOUT_ITEMWEIGHABLEPRODUCTPRICEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_widget_loyalty, LAYOUT_ITEMWIDGETLOYALTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_widget_step_flow, LAYOUT_ITEMWIDGETSTEPFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_animation_widget, LAYOUT_LAYOUTANIMATIONWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_confirm_replace_product, LAYOUT_LAYOUTCONFIRMREPLACEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_confirm_weight_product, LAYOUT_LAYOUTCONFIRMWEIGHTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_label_example, LAYOUT_LAYOUTLABELEXAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_new_actions_detail_order, LAYOUT_LAYOUTNEWACTIONSDETAILORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_on_hold_product, LAYOUT_LAYOUTONHOLDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_action_control, LAYOUT_LAYOUTORDERACTIONCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_action_toolbar, LAYOUT_LAYOUTORDERACTIONTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_original_product, LAYOUT_LAYOUTORIGINALPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_price_difference_image_example, LAYOUT_LAYOUTPRICEDIFFERENCEIMAGEEXAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_price_difference_tutorial_option, LAYOUT_LAYOUTPRICEDIFFERENCETUTORIALOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_product, LAYOUT_LAYOUTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_product_additional_instructions, LAYOUT_LAYOUTPRODUCTADDITIONALINSTRUCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_product_substitution, LAYOUT_LAYOUTPRODUCTSUBSTITUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_product_unit_found, LAYOUT_LAYOUTPRODUCTUNITFOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_quality_product_tip, LAYOUT_LAYOUTQUALITYPRODUCTTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_suggested_product, LAYOUT_LAYOUTSUGGESTEDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_red, LAYOUT_LAYOUTTOOLBARRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tooltip_bubble_step_1, LAYOUT_LAYOUTTOOLTIPBUBBLESTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tooltip_bubble_step_2, LAYOUT_LAYOUTTOOLTIPBUBBLESTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tooltip_bubble_step_3, LAYOUT_LAYOUTTOOLTIPBUBBLESTEP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_total_price_label_weight, LAYOUT_LAYOUTTOTALPRICELABELWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_total_price_weight, LAYOUT_LAYOUTTOTALPRICEWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_total_product_weight, LAYOUT_LAYOUTTOTALPRODUCTWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_whim_product_name, LAYOUT_LAYOUTWHIMPRODUCTNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_whim_product_take_price_photo_tutorial, LAYOUT_LAYOUTWHIMPRODUCTTAKEPRICEPHOTOTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_whim_select_sale_type, LAYOUT_LAYOUTWHIMSELECTSALETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_whim_unity, LAYOUT_LAYOUTWHIMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_whim_unity_price, LAYOUT_LAYOUTWHIMUNITYPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_whim_weight, LAYOUT_LAYOUTWHIMWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_whim_weight_price, LAYOUT_LAYOUTWHIMWEIGHTPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_dialog_generic_image, LAYOUT_NEWDIALOGGENERICIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pin_view_layout, LAYOUT_PINVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_option_custom_view, LAYOUT_REPORTOPTIONCUSTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spinner_weight, LAYOUT_SPINNERWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_additional_information, LAYOUT_VIEWADDITIONALINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_addres_order, LAYOUT_VIEWADDRESORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bag_item, LAYOUT_VIEWBAGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_button, LAYOUT_VIEWBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_chat_order_item, LAYOUT_VIEWCHATORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_check_instructions_store, LAYOUT_VIEWCHECKINSTRUCTIONSSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_checkout_product_item, LAYOUT_VIEWCHECKOUTPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_confirm_units, LAYOUT_VIEWCONFIRMUNITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_country_selection, LAYOUT_VIEWCOUNTRYSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_custom_countdown, LAYOUT_VIEWCUSTOMCOUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_custom_notification, LAYOUT_VIEWCUSTOMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_delivery_boy_info, LAYOUT_VIEWDELIVERYBOYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_detail_client, LAYOUT_VIEWDETAILCLIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_detail_order_footer, LAYOUT_VIEWDETAILORDERFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_detail_products, LAYOUT_VIEWDETAILPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_detail_state_order, LAYOUT_VIEWDETAILSTATEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_footer, LAYOUT_VIEWFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_footer_item, LAYOUT_VIEWFOOTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_input_outline_box, LAYOUT_VIEWINPUTOUTLINEBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_instruction_step, LAYOUT_VIEWINSTRUCTIONSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_scanner_miss_match_product, LAYOUT_VIEWITEMSCANNERMISSMATCHPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_login_email, LAYOUT_VIEWLOGINEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_login_password, LAYOUT_VIEWLOGINPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_new_profile, LAYOUT_VIEWNEWPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_no_live_support_comment_item_body, LAYOUT_VIEWNOLIVESUPPORTCOMMENTITEMBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_no_live_support_comment_item_header, LAYOUT_VIEWNOLIVESUPPORTCOMMENTITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_option_help_center, LAYOUT_VIEWOPTIONHELPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_option_profile, LAYOUT_VIEWOPTIONPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_personal_shopper, LAYOUT_VIEWORDERPERSONALSHOPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_price, LAYOUT_VIEWORDERPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_products, LAYOUT_VIEWORDERPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_orders_status_tab, LAYOUT_VIEWORDERSSTATUSTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pending_product_details, LAYOUT_VIEWPENDINGPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product_expanded_presentation, LAYOUT_VIEWPRODUCTEXPANDEDPRESENTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product_presentation, LAYOUT_VIEWPRODUCTPRESENTATION);
    // The layout here is view_valvavan_tooltip, while the constant carries a different name. The
    // case in the last helper tests the tag for the same layout, so the pair stays consistent
    // through the shared value 284.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_valvavan_tooltip, LAYOUT_VIEWRAPPITOOLTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_replacement_notification, LAYOUT_VIEWREPLACEMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_restaurant_deliver_order, LAYOUT_VIEWRESTAURANTDELIVERORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_scan_not_match, LAYOUT_VIEWSCANNOTMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_shopper_performance_metrics_profile, LAYOUT_VIEWSHOPPERPERFORMANCEMETRICSPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_spark_scan, LAYOUT_VIEWSPARKSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_spinner_outline, LAYOUT_VIEWSPINNEROUTLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_state_order, LAYOUT_VIEWSTATEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_state_order_in_progress, LAYOUT_VIEWSTATEORDERINPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_state_toolbar, LAYOUT_VIEWSTATETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_switch_mission, LAYOUT_VIEWSWITCHMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tag, LAYOUT_VIEWTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ticket_status_item, LAYOUT_VIEWTICKETSTATUSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_time_eta, LAYOUT_VIEWTIMEETA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_whim, LAYOUT_VIEWWHIM);
    // This is the last put, and after it the table holds 299 keys, matching the highest internal
    // id. Adding a layout needs a put here as well as a constant, a case and an sKeys entry. If
    // only this put is missing, getDataBinder() returns null for that layout even though its case
    // exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_widget_label, LAYOUT_VIEWWIDGETLABEL);
  }

  /**
   * Returns the binding for one root view. There are three outcomes beyond success: null when
   * layoutId is not in this table, RuntimeException when the layout is known but the view has no
   * tag, and IllegalArgumentException from a helper when the tag is present but is not the exact
   * string for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: layoutId equal to R.layout.view_tag yields 295, while a resource id owned by
    // another module is absent from the table and yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A miss skips everything below, so the view's tag is never read for a layout this mapper does
    // not list, and such a view is not required to carry a tag.
    if(localizedLayoutId > 0) {
      // The tag is read once here and handed down, so the helper compares the same object that was
      // checked for null. getTag() with no key returns the plain view tag, not one of the keyed
      // tags.
      final Object tag = view.getTag();
      if(tag == null) {
        // This only fires for a layout the table knows; the message does not name the layout, so
        // the layoutId passed in is the way to tell which one failed.
        throw new RuntimeException("view must have a tag");
      }
      // each helper below handles one block of 50 internal layout ids
      int blockIndex = (localizedLayoutId - 1) / 50;
      // Worked example: item_attachment has id 137, and (137 - 1) / 50 = 2 with integer division,
      // so case 2 below calls the helper for 101 to 150, whose switch then matches
      // LAYOUT_ITEMATTACHMENT.
      switch(blockIndex) {
        case 0:
          return createBindingForLayouts1To50(component, view, localizedLayoutId, tag);
        case 1:
          return createBindingForLayouts51To100(component, view, localizedLayoutId, tag);
        case 2:
          return createBindingForLayouts101To150(component, view, localizedLayoutId, tag);
        case 3:
          return createBindingForLayouts151To200(component, view, localizedLayoutId, tag);
        case 4:
          return createBindingForLayouts201To250(component, view, localizedLayoutId, tag);
        case 5:
          // This last block covers ids 251 to 299, 49 layouts, one fewer than each other block.
          return createBindingForLayouts251To299(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for a table miss, and also if blockIndex had no case. For ids 1 to 299 the second
    // cannot happen, since the largest index is (299 - 1) / 50 = 5.
    return null;
  }

  /**
   * Each case has the same shape: compare the tag with the exact string for that layout, construct
   * the binding from (component, view) on a match, and otherwise throw IllegalArgumentException
   * naming the layout and echoing the tag. equals is called on the string literal, so a tag of
   * another type, such as an Integer, simply fails the match and reaches the throw rather than
   * causing a ClassCastException.
   */
  private final ViewDataBinding createBindingForLayouts1To50(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 1 is the lowest, and (1 - 1) / 50 = 0 routes it here. The switch itself matches by
      // value, so the order of cases inside a helper does not matter, only which helper holds
      // them.
      case  LAYOUT_ACTIVEORDERTIMER: {
        // The expected string is the layout file name with a layout/ prefix and a _0 suffix, and
        // the same literal must appear as a key in sKeys. Only that exact string passes; any
        // difference in case, prefix or suffix goes to the throw.
        if ("layout/active_order_timer_0".equals(tag)) {
          // Every call builds a new object with new, so nothing is cached here, and two calls for
          // the same view return two distinct binding instances.
          return new ActiveOrderTimerBindingImpl(component, view);
        }
        // String concatenation turns the received tag into text with toString(), so the message
        // shows whatever object was set. A null tag cannot arrive here, because getDataBinder()
        // already threw for it before calling any helper.
        throw new IllegalArgumentException("The tag for active_order_timer is invalid. Received: " + tag);
      }
      // activity_activate_user is built as ActivateUserBindingImpl, without the Activity prefix
      // that ActivityChatBindingImpl and others keep, so the class name alone does not reveal
      // which layout it serves.
      case  LAYOUT_ACTIVITYACTIVATEUSER: {
        if ("layout/activity_activate_user_0".equals(tag)) {
          return new ActivateUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_activate_user is invalid. Received: " + tag);
      }
      // Id 3, activity_add_manually_product, maps to AddManuallyProductBindingImpl. Renaming the
      // layout means changing this case's tag literal, its message, the R.layout references in
      // both lookups and the sKeys key together.
      case  LAYOUT_ACTIVITYADDMANUALLYPRODUCT: {
        if ("layout/activity_add_manually_product_0".equals(tag)) {
          return new AddManuallyProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_manually_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHAT: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKOUTPENDINGCHANGES: {
        if ("layout/activity_checkout_pending_changes_0".equals(tag)) {
          return new ActivityCheckoutPendingChangesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_checkout_pending_changes is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMBODETAIL: {
        if ("layout/activity_combo_detail_0".equals(tag)) {
          return new ActivityComboDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_combo_detail is invalid. Received: " + tag);
      }
      // Id 7, activity_confirm_camera, builds ConfirmCameraBindingImpl, again dropping the
      // Activity prefix from the class name.
      case  LAYOUT_ACTIVITYCONFIRMCAMERA: {
        if ("layout/activity_confirm_camera_0".equals(tag)) {
          return new ConfirmCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_camera is invalid. Received: " + tag);
      }
      // The class built here ends in Binding rather than BindingImpl. Classes of both kinds are
      // constructed the same way with (component, view) and returned as ViewDataBinding, so the
      // suffix makes no difference to this mapper.
      case  LAYOUT_ACTIVITYCONFIRMWEIGHTPRODUCT: {
        if ("layout/activity_confirm_weight_product_0".equals(tag)) {
          return new ConfirmWeightProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_weight_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDELIVERRECEPTION: {
        if ("layout/activity_deliver_reception_0".equals(tag)) {
          return new ActivityDeliverReceptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_deliver_reception is invalid. Received: " + tag);
      }
      // activity_detail_store_order_in_progress builds OrderAssignedBinding, a class whose name
      // shares no words with the layout name. This case is the only place in the class that ties
      // the two together.
      case  LAYOUT_ACTIVITYDETAILSTOREORDERINPROGRESS: {
        if ("layout/activity_detail_store_order_in_progress_0".equals(tag)) {
          return new OrderAssignedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_store_order_in_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFLOWPRODUCT: {
        if ("layout/activity_flow_product_0".equals(tag)) {
          return new ActivityFlowProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_flow_product is invalid. Received: " + tag);
      }
      // activity_frequent_questions builds FrequentQuestionsBindingImpl, while the next case,
      // activity_frequent_questions_steps, keeps the full
      // ActivityFrequentQuestionsStepsBindingImpl name, so the two related screens follow
      // different naming.
      case  LAYOUT_ACTIVITYFREQUENTQUESTIONS: {
        if ("layout/activity_frequent_questions_0".equals(tag)) {
          return new FrequentQuestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_frequent_questions is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFREQUENTQUESTIONSSTEPS: {
        if ("layout/activity_frequent_questions_steps_0".equals(tag)) {
          return new ActivityFrequentQuestionsStepsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_frequent_questions_steps is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGEOQUEUEHIGHDEMANDTRUSTED: {
        if ("layout/activity_geo_queue_high_demand_trusted_0".equals(tag)) {
          return new ActivityGeoQueueHighDemandTrustedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_geo_queue_high_demand_trusted is invalid. Received: " + tag);
      }
      // activity_live_support, id 15, builds LiveSupportBindingImpl. The other layouts with
      // live-support names, ids 117 to 120, are handled in the third helper, since (117 - 1) / 50
      // = 2.
      case  LAYOUT_ACTIVITYLIVESUPPORT: {
        if ("layout/activity_live_support_0".equals(tag)) {
          return new LiveSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_support is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // activity_main builds NavDrawerActivityBindingImpl. The tag must still be exactly the one
      // derived from activity_main, whatever the class is called.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new NavDrawerActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMETRICS: {
        if ("layout/activity_metrics_0".equals(tag)) {
          return new ActivityMetricsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_metrics is invalid. Received: " + tag);
      }
      // The mission layouts spread out: ids 19 to 21 build MissionDetailsBindingImpl,
      // MissionProductDetailBindingImpl and MissionsBindingImpl here, while fragment_missions, id
      // 121, and item_mission, id 158, are handled in the third and fourth helpers.
      case  LAYOUT_ACTIVITYMISSIONDETAILS: {
        if ("layout/activity_mission_details_0".equals(tag)) {
          return new MissionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mission_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMISSIONPRODUCTDETAIL: {
        if ("layout/activity_mission_product_detail_0".equals(tag)) {
          return new MissionProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mission_product_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMISSIONS: {
        if ("layout/activity_missions_0".equals(tag)) {
          return new MissionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_missions is invalid. Received: " + tag);
      }
      // activity_new_shopper_activation builds ShopperActivationBindingImpl; the prefix and the
      // word new are both absent from the class name.
      case  LAYOUT_ACTIVITYNEWSHOPPERACTIVATION: {
        if ("layout/activity_new_shopper_activation_0".equals(tag)) {
          return new ShopperActivationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_shopper_activation is invalid. Received: " + tag);
      }
      // The activity layouts with no-live-support names, ids 23 to 26, keep their full names as
      // classes. The item layouts, ids 160 to 162, and the view layouts, ids 273 and 274, are
      // handled in the fourth and sixth helpers.
      case  LAYOUT_ACTIVITYNOLIVESUPPORT: {
        if ("layout/activity_no_live_support_0".equals(tag)) {
          return new ActivityNoLiveSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_no_live_support is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOLIVESUPPORTARTICLE: {
        if ("layout/activity_no_live_support_article_0".equals(tag)) {
          return new ActivityNoLiveSupportArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_no_live_support_article is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOLIVESUPPORTREQUESTS: {
        if ("layout/activity_no_live_support_requests_0".equals(tag)) {
          return new ActivityNoLiveSupportRequestsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_no_live_support_requests is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOLIVESUPPORTTICKETFORM: {
        if ("layout/activity_no_live_support_ticket_form_0".equals(tag)) {
          return new ActivityNoLiveSupportTicketFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_no_live_support_ticket_form is invalid. Received: " + tag);
      }
      // activity_notification_settings builds OptionsListBinding, a class whose name does not
      // follow the layout name; its related list row, item_notification_channel_view, is id 164.
      case  LAYOUT_ACTIVITYNOTIFICATIONSETTINGS: {
        if ("layout/activity_notification_settings_0".equals(tag)) {
          return new OptionsListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNPS: {
        if ("layout/activity_nps_0".equals(tag)) {
          return new ActivityNpsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nps is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERHISTORY: {
        if ("layout/activity_order_history_0".equals(tag)) {
          return new ActivityOrderHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERSINPROGRESS: {
        if ("layout/activity_orders_in_progress_0".equals(tag)) {
          return new ActivityOrdersInProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_orders_in_progress is invalid. Received: " + tag);
      }
      // activity_payless_barcode builds PaylessBarcodeBindingImpl, and the next case,
      // activity_payless_pin_code, builds PinCodeBindingImpl, so the two neighbouring payless
      // screens drop different parts of their names.
      case  LAYOUT_ACTIVITYPAYLESSBARCODE: {
        if ("layout/activity_payless_barcode_0".equals(tag)) {
          return new PaylessBarcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payless_barcode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYLESSPINCODE: {
        if ("layout/activity_payless_pin_code_0".equals(tag)) {
          return new PinCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payless_pin_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTTIMEOUT: {
        if ("layout/activity_payment_timeout_0".equals(tag)) {
          return new ActivityPaymentTimeoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_timeout is invalid. Received: " + tag);
      }
      // activity_photo_confirmation builds ShopperFileBinding, while the next layout,
      // activity_photo_profile_confirmation with id 35, builds
      // ActivityPhotoProfileConfirmationBindingImpl. Despite the similar layout names the two
      // classes are unrelated by name.
      case  LAYOUT_ACTIVITYPHOTOCONFIRMATION: {
        if ("layout/activity_photo_confirmation_0".equals(tag)) {
          return new ShopperFileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHOTOPROFILECONFIRMATION: {
        if ("layout/activity_photo_profile_confirmation_0".equals(tag)) {
          return new ActivityPhotoProfileConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_profile_confirmation is invalid. Received: " + tag);
      }
      // activity_product_detail builds ProductDetailBinding; dialog_product_detail_high_end_user,
      // id 95, is a separate layout built as IconConfirmBinding.
      case  LAYOUT_ACTIVITYPRODUCTDETAIL: {
        if ("layout/activity_product_detail_0".equals(tag)) {
          return new ProductDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTSUBSTITUTION: {
        if ("layout/activity_product_substitution_0".equals(tag)) {
          return new ActivityProductSubstitutionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_substitution is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREFUND: {
        if ("layout/activity_refund_0".equals(tag)) {
          return new ActivityRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refund is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREMOVEDPRODUCT: {
        if ("layout/activity_removed_product_0".equals(tag)) {
          return new ActivityRemovedProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_removed_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPORTPHOTOBILL: {
        if ("layout/activity_report_photo_bill_0".equals(tag)) {
          return new ActivityReportPhotoBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_photo_bill is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPORTPRODUCT: {
        if ("layout/activity_report_product_0".equals(tag)) {
          return new ActivityReportProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_product is invalid. Received: " + tag);
      }
      // activity_report_weighable_products builds ReportWeighableProductsBindingImpl; the row
      // layout item_weighable_product_price_report, id 210, sits in the fifth helper.
      case  LAYOUT_ACTIVITYREPORTWEIGHABLEPRODUCTS: {
        if ("layout/activity_report_weighable_products_0".equals(tag)) {
          return new ReportWeighableProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_weighable_products is invalid. Received: " + tag);
      }
      // activity_require_amount builds RequireAmountBindingImpl, again without the Activity
      // prefix.
      case  LAYOUT_ACTIVITYREQUIREAMOUNT: {
        if ("layout/activity_require_amount_0".equals(tag)) {
          return new RequireAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_require_amount is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESUMEORDER: {
        if ("layout/activity_resume_order_0".equals(tag)) {
          return new ActivityResumeOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_resume_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREVIEWCHANGE: {
        if ("layout/activity_review_change_0".equals(tag)) {
          return new ActivityReviewChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_review_change is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCANPRODUCT: {
        if ("layout/activity_scan_product_0".equals(tag)) {
          return new ActivityScanProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_product is invalid. Received: " + tag);
      }
      // activity_seeker builds SeekerBindingImpl.
      case  LAYOUT_ACTIVITYSEEKER: {
        if ("layout/activity_seeker_0".equals(tag)) {
          return new SeekerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_seeker is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETPICKINGTIME: {
        if ("layout/activity_set_picking_time_0".equals(tag)) {
          return new ActivitySetPickingTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_picking_time is invalid. Received: " + tag);
      }
      // Id 49 gives (49 - 1) / 50 = 0, one of the last two ids kept in this helper.
      case  LAYOUT_ACTIVITYSHOPPERPERFORMANCE: {
        if ("layout/activity_shopper_performance_0".equals(tag)) {
          return new ActivityShopperPerformanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopper_performance is invalid. Received: " + tag);
      }
      // Internal id 50, the last case this helper can receive through getDataBinder().
      case  LAYOUT_ACTIVITYSIMPLELIST: {
        if ("layout/activity_simple_list_0".equals(tag)) {
          return new ActivitySimpleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_simple_list is invalid. Received: " + tag);
      }
    }
    // Reached only when the helper is given an id outside 1 to 50. Through getDataBinder() that would mean a
    // LAYOUT_ constant was renumbered without moving its case.
    return null;
  }

  /**
   * Ids 51 to 100 reach this helper, since both (51 - 1) / 50 and (100 - 1) / 50 equal 1. As with
   * every helper, an id in this range without a case here falls through to the final null rather
   * than throwing.
   */
  private final ViewDataBinding createBindingForLayouts51To100(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 51, the first in this block. If a layout were inserted before it, this layout would
      // move to 52 and stay here, while id 50 would move in from the first helper.
      case  LAYOUT_ACTIVITYSPARKSCANMISSMATCH: {
        if ("layout/activity_spark_scan_miss_match_0".equals(tag)) {
          return new ActivitySparkScanMissMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_spark_scan_miss_match is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTOREORDERS: {
        if ("layout/activity_store_orders_0".equals(tag)) {
          return new ActivityStoreOrdersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_orders is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRAINING: {
        if ("layout/activity_training_0".equals(tag)) {
          return new ActivityTrainingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_training is invalid. Received: " + tag);
      }
      // activity_user_suggested_substitution builds HelpDetailBindingImpl, a class whose name does
      // not follow the layout name.
      case  LAYOUT_ACTIVITYUSERSUGGESTEDSUBSTITUTION: {
        if ("layout/activity_user_suggested_substitution_0".equals(tag)) {
          return new HelpDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_suggested_substitution is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVALIDATEORDERDELIVERY: {
        if ("layout/activity_validate_order_delivery_0".equals(tag)) {
          return new ActivityValidateOrderDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_validate_order_delivery is invalid. Received: " + tag);
      }
      // bottom_dialog_confirmation builds LayoutStubBinding, a class whose name does not follow
      // the layout name.
      case  LAYOUT_BOTTOMDIALOGCONFIRMATION: {
        if ("layout/bottom_dialog_confirmation_0".equals(tag)) {
          return new LayoutStubBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_dialog_confirmation is invalid. Received: " + tag);
      }
      // calendar_day_layout builds CalendarDayBindingImpl, and the next case,
      // calendar_day_legend_container, builds CalendarLegendBindingImpl. The date-picker dialog,
      // id 106, builds CalendarBinding in the third helper, a third class with a calendar name.
      case  LAYOUT_CALENDARDAYLAYOUT: {
        if ("layout/calendar_day_layout_0".equals(tag)) {
          return new CalendarDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_day_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CALENDARDAYLEGENDCONTAINER: {
        if ("layout/calendar_day_legend_container_0".equals(tag)) {
          return new CalendarLegendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_day_legend_container is invalid. Received: " + tag);
      }
      case  LAYOUT_CALENDARDAYLEGENDTEXT: {
        if ("layout/calendar_day_legend_text_0".equals(tag)) {
          return new CalendarDayLegendTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_day_legend_text is invalid. Received: " + tag);
      }
      // The two toast cases below test their own tags. Both classes keep the layout names, so the
      // V2 suffix in the class matches the _v2 in the tag.
      case  LAYOUT_CUSTOMNOTIFICATIONTOAST: {
        if ("layout/custom_notification_toast_0".equals(tag)) {
          return new CustomNotificationToastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_notification_toast is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMNOTIFICATIONTOASTV2: {
        if ("layout/custom_notification_toast_v2_0".equals(tag)) {
          return new CustomNotificationToastV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_notification_toast_v2 is invalid. Received: " + tag);
      }
      // dialog_bottom_sheet_choose_reason builds ChooseReasonBindingImpl.
      case  LAYOUT_DIALOGBOTTOMSHEETCHOOSEREASON: {
        if ("layout/dialog_bottom_sheet_choose_reason_0".equals(tag)) {
          return new ChooseReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_sheet_choose_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBUNDLEDORDERSSUPPORT: {
        if ("layout/dialog_bundled_orders_support_0".equals(tag)) {
          return new DialogBundledOrdersSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bundled_orders_support is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCALLOPTIONS: {
        if ("layout/dialog_call_options_0".equals(tag)) {
          return new DialogCallOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_call_options is invalid. Received: " + tag);
      }
      // dialog_chat_default_messages builds TrafficAddressBinding, a class whose name does not
      // follow the layout name.
      case  LAYOUT_DIALOGCHATDEFAULTMESSAGES: {
        if ("layout/dialog_chat_default_messages_0".equals(tag)) {
          return new TrafficAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_default_messages is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCODECONFIRMATIONMANUALLY: {
        if ("layout/dialog_code_confirmation_manually_0".equals(tag)) {
          return new DialogCodeConfirmationManuallyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_code_confirmation_manually is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONFIRMATION: {
        if ("layout/dialog_confirmation_0".equals(tag)) {
          return new DialogConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONFIRMATIONNEWVERTICALBUTTONS: {
        if ("layout/dialog_confirmation_new_vertical_buttons_0".equals(tag)) {
          return new DialogConfirmationNewVerticalButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirmation_new_vertical_buttons is invalid. Received: " + tag);
      }
      // dialog_confirmation_scanned_product builds ProductScanBindingImpl, while the confirmation
      // dialogs around it keep their layout names.
      case  LAYOUT_DIALOGCONFIRMATIONSCANNEDPRODUCT: {
        if ("layout/dialog_confirmation_scanned_product_0".equals(tag)) {
          return new ProductScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirmation_scanned_product is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONFIRMATIONVERTICALBUTTONS: {
        if ("layout/dialog_confirmation_vertical_buttons_0".equals(tag)) {
          return new DialogConfirmationVerticalButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirmation_vertical_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONFIRMATIONVERTICALBUTTONSWITHIMAGE: {
        if ("layout/dialog_confirmation_vertical_buttons_with_image_0".equals(tag)) {
          return new DialogConfirmationVerticalButtonsWithImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirmation_vertical_buttons_with_image is invalid. Received: " + tag);
      }
      // dialog_custom_image builds CustomImageBindingImpl.
      case  LAYOUT_DIALOGCUSTOMIMAGE: {
        if ("layout/dialog_custom_image_0".equals(tag)) {
          return new CustomImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_custom_image is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDITPRICE: {
        if ("layout/dialog_edit_price_0".equals(tag)) {
          return new DialogEditPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_price is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAUD: {
        if ("layout/dialog_fraud_0".equals(tag)) {
          return new DialogFraudBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fraud is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFULLSCREENIMAGE: {
        if ("layout/dialog_full_screen_image_0".equals(tag)) {
          return new DialogFullScreenImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_full_screen_image is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGENERICBOTTOMSHEETWITHHUGEICON: {
        if ("layout/dialog_generic_bottomsheet_with_huge_icon_0".equals(tag)) {
          return new DialogGenericBottomsheetWithHugeIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_generic_bottomsheet_with_huge_icon is invalid. Received: " + tag);
      }
      // dialog_generic_image builds TitleImageButtonBinding; the separate
      // new_dialog_generic_image, id 245, builds ConfirmDialogBinding in the fifth helper.
      case  LAYOUT_DIALOGGENERICIMAGE: {
        if ("layout/dialog_generic_image_0".equals(tag)) {
          return new TitleImageButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_generic_image is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHANDSHAKEERROR: {
        if ("layout/dialog_handshake_error_0".equals(tag)) {
          return new DialogHandshakeErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_handshake_error is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHAVEUNREADMESSAGES: {
        if ("layout/dialog_have_unread_messages_0".equals(tag)) {
          return new DialogHaveUnreadMessagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_have_unread_messages is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHELPCENTER: {
        if ("layout/dialog_help_center_0".equals(tag)) {
          return new DialogHelpCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_help_center is invalid. Received: " + tag);
      }
      // dialog_help_confirm_weight_product builds ExampleDialogBinding, a class whose name does
      // not follow the layout name.
      case  LAYOUT_DIALOGHELPCONFIRMWEIGHTPRODUCT: {
        if ("layout/dialog_help_confirm_weight_product_0".equals(tag)) {
          return new ExampleDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_help_confirm_weight_product is invalid. Received: " + tag);
      }
      // dialog_incomplete_product_units builds IncompleteProductUnitsDialogBindingImpl, with
      // Dialog moved to the end; the row layout item_incomplete_product, id 153, is in the fourth
      // helper.
      case  LAYOUT_DIALOGINCOMPLETEPRODUCTUNITS: {
        if ("layout/dialog_incomplete_product_units_0".equals(tag)) {
          return new IncompleteProductUnitsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_incomplete_product_units is invalid. Received: " + tag);
      }
      // dialog_incorrect_report builds IncorrectReportBindingImpl.
      case  LAYOUT_DIALOGINCORRECTREPORT: {
        if ("layout/dialog_incorrect_report_0".equals(tag)) {
          return new IncorrectReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_incorrect_report is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLASTPRODUCTFOUND: {
        if ("layout/dialog_last_product_found_0".equals(tag)) {
          return new DialogLastProductFoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_last_product_found is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMEDICALPRESCRIPTION: {
        if ("layout/dialog_medical_prescription_0".equals(tag)) {
          return new DialogMedicalPrescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_medical_prescription is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNEWCONFIRMATION: {
        if ("layout/dialog_new_confirmation_0".equals(tag)) {
          return new DialogNewConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNOTIFICATION: {
        if ("layout/dialog_notification_0".equals(tag)) {
          return new DialogNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_notification is invalid. Received: " + tag);
      }
      // dialog_nps builds NPSDialogBindingImpl, while activity_nps, id 28, builds
      // ActivityNpsBindingImpl in the first helper.
      case  LAYOUT_DIALOGNPS: {
        if ("layout/dialog_nps_0".equals(tag)) {
          return new NPSDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_nps is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGORDERRELEASED: {
        if ("layout/dialog_order_released_0".equals(tag)) {
          return new DialogOrderReleasedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_order_released is invalid. Received: " + tag);
      }
      // dialog_payless_notification builds PaylessNotificationBinding, ending in Binding rather
      // than BindingImpl.
      case  LAYOUT_DIALOGPAYLESSNOTIFICATION: {
        if ("layout/dialog_payless_notification_0".equals(tag)) {
          return new PaylessNotificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_payless_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPAYMENTFAILED: {
        if ("layout/dialog_payment_failed_0".equals(tag)) {
          return new DialogPaymentFailedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_payment_failed is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPENDINGACTIONS: {
        if ("layout/dialog_pending_actions_0".equals(tag)) {
          return new DialogPendingActionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pending_actions is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRICEDIFFERENCEINFORMATION: {
        if ("layout/dialog_price_difference_information_0".equals(tag)) {
          return new DialogPriceDifferenceInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_price_difference_information is invalid. Received: " + tag);
      }
      // dialog_product_detail_high_end_user builds IconConfirmBinding, a class whose name does not
      // follow the layout name.
      case  LAYOUT_DIALOGPRODUCTDETAILHIGHENDUSER: {
        if ("layout/dialog_product_detail_high_end_user_0".equals(tag)) {
          return new IconConfirmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_product_detail_high_end_user is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRODUCTIMAGE: {
        if ("layout/dialog_product_image_0".equals(tag)) {
          return new DialogProductImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_product_image is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGQRCODE: {
        if ("layout/dialog_qr_code_0".equals(tag)) {
          return new DialogQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_qr_code is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRELEASEORDERADVERT: {
        if ("layout/dialog_release_order_advert_0".equals(tag)) {
          return new DialogReleaseOrderAdvertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_release_order_advert is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREMINDER: {
        if ("layout/dialog_reminder_0".equals(tag)) {
          return new DialogReminderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reminder is invalid. Received: " + tag);
      }
      // Id 100, the last case of this block. dialog_report_rt builds ReportRTBindingImpl, and its
      // counterpart dialog_request_rt, id 101, is the first case of the next helper.
      case  LAYOUT_DIALOGREPORTRT: {
        if ("layout/dialog_report_rt_0".equals(tag)) {
          return new ReportRTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_report_rt is invalid. Received: " + tag);
      }
    }
    // Reached only for an id from 51 to 100 that has no case above; through getDataBinder() every
    // id in that range has one.
    return null;
  }

  /**
   * Ids 101 to 150 reach this helper: (101 - 1) / 50 = 2 and (150 - 1) / 50 = 2. The layouts here
   * run from the later dialogs through the fragments to the first item layouts.
   */
  private final ViewDataBinding createBindingForLayouts101To150(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 101, dialog_request_rt, builds RequestRTBindingImpl.
      case  LAYOUT_DIALOGREQUESTRT: {
        if ("layout/dialog_request_rt_0".equals(tag)) {
          return new RequestRTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_request_rt is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREVIEWCHANGES: {
        if ("layout/dialog_review_changes_0".equals(tag)) {
          return new DialogReviewChangesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_review_changes is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSCANNERADDPRODUCT: {
        if ("layout/dialog_scanner_add_product_0".equals(tag)) {
          return new DialogScannerAddProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_scanner_add_product is invalid. Received: " + tag);
      }
      // dialog_scanner_nudge builds ScrollRetryBinding, a class whose name does not follow the
      // layout name.
      case  LAYOUT_DIALOGSCANNERNUDGE: {
        if ("layout/dialog_scanner_nudge_0".equals(tag)) {
          return new ScrollRetryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_scanner_nudge is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTORDERSREQUESTRT: {
        if ("layout/dialog_select_orders_request_rt_0".equals(tag)) {
          return new DialogSelectOrdersRequestRtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_orders_request_rt is invalid. Received: " + tag);
      }
      // dialog_shopper_performance_date_picker builds CalendarBinding.
      case  LAYOUT_DIALOGSHOPPERPERFORMANCEDATEPICKER: {
        if ("layout/dialog_shopper_performance_date_picker_0".equals(tag)) {
          return new CalendarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_shopper_performance_date_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHOPPERPERFORMANCEONBOARDING: {
        if ("layout/dialog_shopper_performance_onboarding_0".equals(tag)) {
          return new DialogShopperPerformanceOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_shopper_performance_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSUPPORTPENDINGPRODUCT: {
        if ("layout/dialog_support_pending_product_0".equals(tag)) {
          return new DialogSupportPendingProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_support_pending_product is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWELCOMERT: {
        if ("layout/dialog_welcome_rt_0".equals(tag)) {
          return new DialogWelcomeRtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_welcome_rt is invalid. Received: " + tag);
      }
      // expandable_checkout_widget builds CheckoutWidgetItemBindingImpl.
      case  LAYOUT_EXPANDABLECHECKOUTWIDGET: {
        if ("layout/expandable_checkout_widget_0".equals(tag)) {
          return new CheckoutWidgetItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for expandable_checkout_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKOUTCONFIRMEDPENDINGACTIONS: {
        if ("layout/fragment_checkout_confirmed_pending_actions_0".equals(tag)) {
          return new FragmentCheckoutConfirmedPendingActionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_checkout_confirmed_pending_actions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKOUTPENDINGACTIONS: {
        if ("layout/fragment_checkout_pending_actions_0".equals(tag)) {
          return new FragmentCheckoutPendingActionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_checkout_pending_actions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELIVERYBOYMAP: {
        if ("layout/fragment_delivery_boy_map_0".equals(tag)) {
          return new FragmentDeliveryBoyMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery_boy_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEBASE: {
        if ("layout/fragment_home_base_0".equals(tag)) {
          return new FragmentHomeBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_base is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINPROGRESSORDER: {
        if ("layout/fragment_in_progress_order_0".equals(tag)) {
          return new FragmentInProgressOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_in_progress_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINACTIVESHOPPER: {
        if ("layout/fragment_inactive_shopper_0".equals(tag)) {
          return new FragmentInactiveShopperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inactive_shopper is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVESUPPORTGENERALREQUEST: {
        if ("layout/fragment_live_support_general_request_0".equals(tag)) {
          return new FragmentLiveSupportGeneralRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_support_general_request is invalid. Received: " + tag);
      }
      // fragment_live_support_options builds SupportHelpCenterBinding. The other help-center
      // layouts are dialog_help_center, id 81, which builds DialogHelpCenterBindingImpl, and
      // view_option_help_center, id 275.
      case  LAYOUT_FRAGMENTLIVESUPPORTOPTIONS: {
        if ("layout/fragment_live_support_options_0".equals(tag)) {
          return new SupportHelpCenterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_support_options is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVESUPPORTREQUESTCHARGE: {
        if ("layout/fragment_live_support_request_charge_0".equals(tag)) {
          return new FragmentLiveSupportRequestChargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_support_request_charge is invalid. Received: " + tag);
      }
      // fragment_live_support_screen_flow builds ScreenFlowBindingImpl.
      case  LAYOUT_FRAGMENTLIVESUPPORTSCREENFLOW: {
        if ("layout/fragment_live_support_screen_flow_0".equals(tag)) {
          return new ScreenFlowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_support_screen_flow is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMISSIONS: {
        if ("layout/fragment_missions_0".equals(tag)) {
          return new FragmentMissionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_missions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERACTIONFLOW: {
        if ("layout/fragment_order_action_flow_0".equals(tag)) {
          return new FragmentOrderActionFlowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_action_flow is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERCHECKOUT: {
        if ("layout/fragment_order_checkout_0".equals(tag)) {
          return new FragmentOrderCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_checkout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERINPROGRESS: {
        if ("layout/fragment_order_in_progress_0".equals(tag)) {
          return new FragmentOrderInProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_in_progress is invalid. Received: " + tag);
      }
      // fragment_order_undelivered builds BaseSupportBindingImpl, a class whose name does not
      // follow the layout name.
      case  LAYOUT_FRAGMENTORDERUNDELIVERED: {
        if ("layout/fragment_order_undelivered_0".equals(tag)) {
          return new BaseSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_undelivered is invalid. Received: " + tag);
      }
      // fragment_orders_history builds ListItemRecyclerBinding. The other history layouts are
      // activity_order_history (29), item_order_history (167) and
      // item_product_detail_order_history (181), each with its own class.
      case  LAYOUT_FRAGMENTORDERSHISTORY: {
        if ("layout/fragment_orders_history_0".equals(tag)) {
          return new ListItemRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_orders_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHOTOSHOPPER: {
        if ("layout/fragment_photo_shopper_0".equals(tag)) {
          return new FragmentPhotoShopperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_photo_shopper is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTSSUMMARYV2: {
        if ("layout/fragment_products_summary_v2_0".equals(tag)) {
          return new FragmentProductsSummaryV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_products_summary_v2 is invalid. Received: " + tag);
      }
      // fragment_profile builds ProfileBindingImpl; view_new_profile (272) and view_option_profile
      // (276) are separate layouts in the last helper.
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new ProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPLYTICKET: {
        if ("layout/fragment_reply_ticket_0".equals(tag)) {
          return new FragmentReplyTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reply_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPPERCHAT: {
        if ("layout/fragment_shopper_chat_0".equals(tag)) {
          return new FragmentShopperChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shopper_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPPERPERFORMANCETIPS: {
        if ("layout/fragment_shopper_performance_tips_0".equals(tag)) {
          return new FragmentShopperPerformanceTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shopper_performance_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTATEORDERS: {
        if ("layout/fragment_state_orders_0".equals(tag)) {
          return new FragmentStateOrdersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_state_orders is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTICKETHISTORY: {
        if ("layout/fragment_ticket_history_0".equals(tag)) {
          return new FragmentTicketHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_history is invalid. Received: " + tag);
      }
      // instruction_item, id 135, and view_instruction_step, id 268, are different layouts with
      // different classes, InstructionItemBindingImpl and ViewInstructionStepBindingImpl.
      case  LAYOUT_INSTRUCTIONITEM: {
        if ("layout/instruction_item_0".equals(tag)) {
          return new InstructionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for instruction_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDATTACHMENT: {
        if ("layout/item_add_attachment_0".equals(tag)) {
          return new ItemAddAttachmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_attachment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATTACHMENT: {
        if ("layout/item_attachment_0".equals(tag)) {
          return new ItemAttachmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attachment is invalid. Received: " + tag);
      }
      // item_bundle_spark_scan_order builds OrderItemBindingImpl, a class whose name does not
      // follow the layout name.
      case  LAYOUT_ITEMBUNDLESPARKSCANORDER: {
        if ("layout/item_bundle_spark_scan_order_0".equals(tag)) {
          return new OrderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bundle_spark_scan_order is invalid. Received: " + tag);
      }
      // item_category_menu_view builds CategoryMenuViewBindingImpl, whereas item_menu_view, id
      // 157, builds ChatViewBindingImpl in the next helper.
      case  LAYOUT_ITEMCATEGORYMENUVIEW: {
        if ("layout/item_category_menu_view_0".equals(tag)) {
          return new CategoryMenuViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_menu_view is invalid. Received: " + tag);
      }
      // item_chat_order builds ItemChatOrderViewDataBinding, not ItemChatOrderBinding, which
      // belongs to view_chat_order_item in the last helper.
      case  LAYOUT_ITEMCHATORDER: {
        if ("layout/item_chat_order_0".equals(tag)) {
          return new ItemChatOrderViewDataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHECKOUTCONFIRMEDPRODUCT: {
        if ("layout/item_checkout_confirmed_product_0".equals(tag)) {
          return new ItemCheckoutConfirmedProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checkout_confirmed_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTACTUSER: {
        if ("layout/item_contact_user_0".equals(tag)) {
          return new ItemContactUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contact_user is invalid. Received: " + tag);
      }
      // item_contact_user_log builds ImageTextBinding, while item_contact_user just above keeps
      // the layout name.
      case  LAYOUT_ITEMCONTACTUSERLOG: {
        if ("layout/item_contact_user_log_0".equals(tag)) {
          return new ImageTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contact_user_log is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUNTRY: {
        if ("layout/item_country_0".equals(tag)) {
          return new ItemCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_country is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCUSTOMERID: {
        if ("layout/item_customer_id_0".equals(tag)) {
          return new ItemCustomerIdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_id is invalid. Received: " + tag);
      }
      // item_deliver_order_widget builds DeliverOrderItemBindingImpl.
      case  LAYOUT_ITEMDELIVERORDERWIDGET: {
        if ("layout/item_deliver_order_widget_0".equals(tag)) {
          return new DeliverOrderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_deliver_order_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIDELITYWIDGET: {
        if ("layout/item_fidelity_widget_0".equals(tag)) {
          return new ItemFidelityWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fidelity_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFREQUENTQUESTIONSTEP: {
        if ("layout/item_frequent_question_step_0".equals(tag)) {
          return new ItemFrequentQuestionStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_frequent_question_step is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFREQUENTQUESTIONTITLE: {
        if ("layout/item_frequent_question_title_0".equals(tag)) {
          return new ItemFrequentQuestionTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_frequent_question_title is invalid. Received: " + tag);
      }
      // Id 150, the last of this block. item_high_confidence_product builds
      // ItemHighConfidenceProductViewDataBinding, one of the classes ending in ViewDataBinding.
      case  LAYOUT_ITEMHIGHCONFIDENCEPRODUCT: {
        if ("layout/item_high_confidence_product_0".equals(tag)) {
          return new ItemHighConfidenceProductViewDataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_high_confidence_product is invalid. Received: " + tag);
      }
    }
    // Reached only for an id from 101 to 150 without a case above; through getDataBinder() none
    // exists.
    return null;
  }

  /**
   * Ids 151 to 200 reach this helper: (151 - 1) / 50 = 3 and (200 - 1) / 50 = 3. All the layouts
   * here are item layouts.
   */
  private final ViewDataBinding createBindingForLayouts151To200(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 151, item_in_progress_jit_widget, opens this block.
      case  LAYOUT_ITEMINPROGRESSJITWIDGET: {
        if ("layout/item_in_progress_jit_widget_0".equals(tag)) {
          return new ItemInProgressJitWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_in_progress_jit_widget is invalid. Received: " + tag);
      }
      // item_in_progress_payless_widget builds PaylessWidgetBinding.
      case  LAYOUT_ITEMINPROGRESSPAYLESSWIDGET: {
        if ("layout/item_in_progress_payless_widget_0".equals(tag)) {
          return new PaylessWidgetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_in_progress_payless_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINCOMPLETEPRODUCT: {
        if ("layout/item_incomplete_product_0".equals(tag)) {
          return new ItemIncompleteProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_incomplete_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINFOCUSTOMER: {
        if ("layout/item_info_customer_0".equals(tag)) {
          return new ItemInfoCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_info_customer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINVALIDPRODUCT: {
        if ("layout/item_invalid_product_0".equals(tag)) {
          return new ItemInvalidProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invalid_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLABELCARDWIDGET: {
        if ("layout/item_label_card_widget_0".equals(tag)) {
          return new ItemLabelCardWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_label_card_widget is invalid. Received: " + tag);
      }
      // item_menu_view builds ChatViewBindingImpl, a class whose name does not follow the layout
      // name.
      case  LAYOUT_ITEMMENUVIEW: {
        if ("layout/item_menu_view_0".equals(tag)) {
          return new ChatViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_menu_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMISSION: {
        if ("layout/item_mission_0".equals(tag)) {
          return new ItemMissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mission is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWGENERALORDER: {
        if ("layout/item_new_general_order_0".equals(tag)) {
          return new ItemNewGeneralOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_general_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOLIVESUPPORTCOMMENT: {
        if ("layout/item_no_live_support_comment_0".equals(tag)) {
          return new ItemNoLiveSupportCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_no_live_support_comment is invalid. Received: " + tag);
      }
      // item_no_live_support_menu builds SupportMenuItemBindingImpl, while its neighbours, the
      // comment and option rows, keep their layout names.
      case  LAYOUT_ITEMNOLIVESUPPORTMENU: {
        if ("layout/item_no_live_support_menu_0".equals(tag)) {
          return new SupportMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_no_live_support_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOLIVESUPPORTOPTION: {
        if ("layout/item_no_live_support_option_0".equals(tag)) {
          return new ItemNoLiveSupportOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_no_live_support_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTREFOUNDREASON: {
        if ("layout/item_not_refound_reason_0".equals(tag)) {
          return new ItemNotRefoundReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_not_refound_reason is invalid. Received: " + tag);
      }
      // item_notification_channel_view builds ItemNotificationChannelBindingImpl, with the word
      // View dropped from the class name.
      case  LAYOUT_ITEMNOTIFICATIONCHANNELVIEW: {
        if ("layout/item_notification_channel_view_0".equals(tag)) {
          return new ItemNotificationChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_channel_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATIONCHAT: {
        if ("layout/item_notification_chat_0".equals(tag)) {
          return new ItemNotificationChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_chat is invalid. Received: " + tag);
      }
      // item_order_charge builds ItemProductRowBinding. The class with Charge in its name,
      // ChargeItemBinding, belongs to item_order_total_earnings further down.
      case  LAYOUT_ITEMORDERCHARGE: {
        if ("layout/item_order_charge_0".equals(tag)) {
          return new ItemProductRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_charge is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERHISTORY: {
        if ("layout/item_order_history_0".equals(tag)) {
          return new ItemOrderHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERRESUME: {
        if ("layout/item_order_resume_0".equals(tag)) {
          return new ItemOrderResumeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_resume is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERRESUMEHEADER: {
        if ("layout/item_order_resume_header_0".equals(tag)) {
          return new ItemOrderResumeHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_resume_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERSTATUSHEADER: {
        if ("layout/item_order_status_header_0".equals(tag)) {
          return new ItemOrderStatusHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_status_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERSUPPORT: {
        if ("layout/item_order_support_0".equals(tag)) {
          return new ItemOrderSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_support is invalid. Received: " + tag);
      }
      // item_order_total_earnings builds ChargeItemBinding, a class whose name does not follow the
      // layout name.
      case  LAYOUT_ITEMORDERTOTALEARNINGS: {
        if ("layout/item_order_total_earnings_0".equals(tag)) {
          return new ChargeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_total_earnings is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYMENTDESCRIPTION: {
        if ("layout/item_payment_description_0".equals(tag)) {
          return new ItemPaymentDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_description is invalid. Received: " + tag);
      }
      // item_pending_changes builds ButtonRowBinding.
      case  LAYOUT_ITEMPENDINGCHANGES: {
        if ("layout/item_pending_changes_0".equals(tag)) {
          return new ButtonRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pending_changes is invalid. Received: " + tag);
      }
      // item_photo builds ItemPhotoViewDataBinding.
      case  LAYOUT_ITEMPHOTO: {
        if ("layout/item_photo_0".equals(tag)) {
          return new ItemPhotoViewDataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPICKINGPRODUCT: {
        if ("layout/item_picking_product_0".equals(tag)) {
          return new ItemPickingProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_picking_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPICKINGPRODUCTTOPPING: {
        if ("layout/item_picking_product_topping_0".equals(tag)) {
          return new ItemPickingProductToppingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_picking_product_topping is invalid. Received: " + tag);
      }
      // item_plu_widget builds ViewConfirmationBindingImpl, a class whose name does not follow the
      // layout name.
      case  LAYOUT_ITEMPLUWIDGET: {
        if ("layout/item_plu_widget_0".equals(tag)) {
          return new ViewConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plu_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTCATEGORY: {
        if ("layout/item_product_category_0".equals(tag)) {
          return new ItemProductCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTDETAILORDER: {
        if ("layout/item_product_detail_order_0".equals(tag)) {
          return new ItemProductDetailOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_detail_order is invalid. Received: " + tag);
      }
      // item_product_detail_order_history builds ProductOrderHistoryBinding, while
      // item_product_detail_order, just above, keeps its layout name.
      case  LAYOUT_ITEMPRODUCTDETAILORDERHISTORY: {
        if ("layout/item_product_detail_order_history_0".equals(tag)) {
          return new ProductOrderHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_detail_order_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTONMISSIONDETAIL: {
        if ("layout/item_product_on_mission_detail_0".equals(tag)) {
          return new ItemProductOnMissionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_on_mission_detail is invalid. Received: " + tag);
      }
      // item_product_on_order_detail builds ProductItemBindingBaseImpl; ProductItemBindingImpl
      // belongs to view_scan_not_match in the last helper.
      case  LAYOUT_ITEMPRODUCTONORDERDETAIL: {
        if ("layout/item_product_on_order_detail_0".equals(tag)) {
          return new ProductItemBindingBaseImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_on_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTSUMMARY: {
        if ("layout/item_product_summary_0".equals(tag)) {
          return new ItemProductSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRADIOBUTTON: {
        if ("layout/item_radio_button_0".equals(tag)) {
          return new ItemRadioButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_radio_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTBILLINGDISPERSIONWIDGET: {
        if ("layout/item_report_billing_dispersion_widget_0".equals(tag)) {
          return new ItemReportBillingDispersionWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_billing_dispersion_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTBILLINGWIDGET: {
        if ("layout/item_report_billing_widget_0".equals(tag)) {
          return new ItemReportBillingWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_billing_widget is invalid. Received: " + tag);
      }
      // item_report_option builds SimpleItemBindingImpl; report_option_custom_view, id 247, is a
      // separate layout in the fifth helper.
      case  LAYOUT_ITEMREPORTOPTION: {
        if ("layout/item_report_option_0".equals(tag)) {
          return new SimpleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREQUESTPAYMENTWIDGET: {
        if ("layout/item_request_payment_widget_0".equals(tag)) {
          return new ItemRequestPaymentWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_request_payment_widget is invalid. Received: " + tag);
      }
      // item_review_change_product builds ProductChangeBindingImpl, while
      // item_review_changes_widget keeps its layout name.
      case  LAYOUT_ITEMREVIEWCHANGEPRODUCT: {
        if ("layout/item_review_change_product_0".equals(tag)) {
          return new ProductChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_review_change_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREVIEWCHANGESWIDGET: {
        if ("layout/item_review_changes_widget_0".equals(tag)) {
          return new ItemReviewChangesWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_review_changes_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHPRODUCT: {
        if ("layout/item_search_product_0".equals(tag)) {
          return new ItemSearchProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTOR: {
        if ("layout/item_selector_0".equals(tag)) {
          return new ItemSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPPERPERFORMANCEMETRICCATEGORY: {
        if ("layout/item_shopper_performance_metric_category_0".equals(tag)) {
          return new ItemShopperPerformanceMetricCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shopper_performance_metric_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPPERPERFORMANCEMETRICINDICATOR: {
        if ("layout/item_shopper_performance_metric_indicator_0".equals(tag)) {
          return new ItemShopperPerformanceMetricIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shopper_performance_metric_indicator is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPPERPERFORMANCEYEARMONTH: {
        if ("layout/item_shopper_performance_year_month_0".equals(tag)) {
          return new ItemShopperPerformanceYearMonthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shopper_performance_year_month is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSLIDETOACT: {
        if ("layout/item_slide_to_act_0".equals(tag)) {
          return new ItemSlideToActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_slide_to_act is invalid. Received: " + tag);
      }
      // item_state_order builds OrderStateItemBinding.
      case  LAYOUT_ITEMSTATEORDER: {
        if ("layout/item_state_order_0".equals(tag)) {
          return new OrderStateItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_state_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTEPORDERFLOW: {
        if ("layout/item_step_order_flow_0".equals(tag)) {
          return new ItemStepOrderFlowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_step_order_flow is invalid. Received: " + tag);
      }
      // Id 200, the last of this block. item_store_order builds StoreOrderItemBindingImpl.
      case  LAYOUT_ITEMSTOREORDER: {
        if ("layout/item_store_order_0".equals(tag)) {
          return new StoreOrderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_order is invalid. Received: " + tag);
      }
    }
    // Reached only for an id from 151 to 200 without a case above.
    return null;
  }

  /**
   * Ids 201 to 250 reach this helper: (201 - 1) / 50 = 4 and (250 - 1) / 50 = 4.
   */
  private final ViewDataBinding createBindingForLayouts201To250(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 201, item_store_order_in_progress, builds OrdersInProgressBindingImpl;
      // activity_orders_in_progress, id 30, builds the separate
      // ActivityOrdersInProgressBindingImpl.
      case  LAYOUT_ITEMSTOREORDERINPROGRESS: {
        if ("layout/item_store_order_in_progress_0".equals(tag)) {
          return new OrdersInProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_order_in_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTOREORDERPRODUCTS: {
        if ("layout/item_store_order_products_0".equals(tag)) {
          return new ItemStoreOrderProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_order_products is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSTITUTEPRODUCT: {
        if ("layout/item_substitute_product_0".equals(tag)) {
          return new ItemSubstituteProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_substitute_product is invalid. Received: " + tag);
      }
      // item_substitute_suggestion_product builds SubstituteSuggestionBindingImpl, while
      // item_substitute_product above keeps its layout name.
      case  LAYOUT_ITEMSUBSTITUTESUGGESTIONPRODUCT: {
        if ("layout/item_substitute_suggestion_product_0".equals(tag)) {
          return new SubstituteSuggestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_substitute_suggestion_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEXTCATEGORY: {
        if ("layout/item_text_category_0".equals(tag)) {
          return new ItemTextCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_category is invalid. Received: " + tag);
      }
      // item_training builds OrderSummaryBinding; activity_training, id 54, builds
      // ActivityTrainingBindingImpl in the second helper.
      case  LAYOUT_ITEMTRAINING: {
        if ("layout/item_training_0".equals(tag)) {
          return new OrderSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_training is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUNIQUECHOOSABLE: {
        if ("layout/item_unique_choosable_0".equals(tag)) {
          return new ItemUniqueChoosableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_unique_choosable is invalid. Received: " + tag);
      }
      // item_user_info_widget builds ItemUserInfoBindingImpl, with Widget dropped from the class
      // name.
      case  LAYOUT_ITEMUSERINFOWIDGET: {
        if ("layout/item_user_info_widget_0".equals(tag)) {
          return new ItemUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_info_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWALLPRODUCTS: {
        if ("layout/item_view_all_products_0".equals(tag)) {
          return new ItemViewAllProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_all_products is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWEIGHABLEPRODUCTPRICEREPORT: {
        if ("layout/item_weighable_product_price_report_0".equals(tag)) {
          return new ItemWeighableProductPriceReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_weighable_product_price_report is invalid. Received: " + tag);
      }
      // item_widget_loyalty builds ContainerBinding. item_fidelity_widget, id 147, is a different
      // layout built as ItemFidelityWidgetBindingImpl.
      case  LAYOUT_ITEMWIDGETLOYALTY: {
        if ("layout/item_widget_loyalty_0".equals(tag)) {
          return new ContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_widget_loyalty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWIDGETSTEPFLOW: {
        if ("layout/item_widget_step_flow_0".equals(tag)) {
          return new ItemWidgetStepFlowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_widget_step_flow is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTANIMATIONWIDGET: {
        if ("layout/layout_animation_widget_0".equals(tag)) {
          return new LayoutAnimationWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_animation_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONFIRMREPLACEPRODUCT: {
        if ("layout/layout_confirm_replace_product_0".equals(tag)) {
          return new LayoutConfirmReplaceProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_confirm_replace_product is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONFIRMWEIGHTPRODUCT: {
        if ("layout/layout_confirm_weight_product_0".equals(tag)) {
          return new LayoutConfirmWeightProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_confirm_weight_product is invalid. Received: " + tag);
      }
      // layout_label_example builds LabelExampleLayoutBindingImpl, with Layout moved to the end.
      case  LAYOUT_LAYOUTLABELEXAMPLE: {
        if ("layout/layout_label_example_0".equals(tag)) {
          return new LabelExampleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_label_example is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNEWACTIONSDETAILORDER: {
        if ("layout/layout_new_actions_detail_order_0".equals(tag)) {
          return new LayoutNewActionsDetailOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_actions_detail_order is invalid. Received: " + tag);
      }
      // layout_on_hold_product builds OnHoldProductBindingImpl.
      case  LAYOUT_LAYOUTONHOLDPRODUCT: {
        if ("layout/layout_on_hold_product_0".equals(tag)) {
          return new OnHoldProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_on_hold_product is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTORDERACTIONCONTROL: {
        if ("layout/layout_order_action_control_0".equals(tag)) {
          return new LayoutOrderActionControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_action_control is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTORDERACTIONTOOLBAR: {
        if ("layout/layout_order_action_toolbar_0".equals(tag)) {
          return new LayoutOrderActionToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_action_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTORIGINALPRODUCT: {
        if ("layout/layout_original_product_0".equals(tag)) {
          return new LayoutOriginalProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_original_product is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPRICEDIFFERENCEIMAGEEXAMPLE: {
        if ("layout/layout_price_difference_image_example_0".equals(tag)) {
          return new LayoutPriceDifferenceImageExampleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_price_difference_image_example is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPRICEDIFFERENCETUTORIALOPTION: {
        if ("layout/layout_price_difference_tutorial_option_0".equals(tag)) {
          return new LayoutPriceDifferenceTutorialOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_price_difference_tutorial_option is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPRODUCT: {
        if ("layout/layout_product_0".equals(tag)) {
          return new LayoutProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product is invalid. Received: " + tag);
      }
      // layout_product_additional_instructions builds AdditionalInstructionsBindingImpl;
      // view_additional_information, id 249, builds AdditionalInfoBindingImpl.
      case  LAYOUT_LAYOUTPRODUCTADDITIONALINSTRUCTIONS: {
        if ("layout/layout_product_additional_instructions_0".equals(tag)) {
          return new AdditionalInstructionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_additional_instructions is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPRODUCTSUBSTITUTION: {
        if ("layout/layout_product_substitution_0".equals(tag)) {
          return new LayoutProductSubstitutionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_substitution is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPRODUCTUNITFOUND: {
        if ("layout/layout_product_unit_found_0".equals(tag)) {
          return new LayoutProductUnitFoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_unit_found is invalid. Received: " + tag);
      }
      // layout_quality_product_tip builds QualityTipLayoutBindingImpl.
      case  LAYOUT_LAYOUTQUALITYPRODUCTTIP: {
        if ("layout/layout_quality_product_tip_0".equals(tag)) {
          return new QualityTipLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_quality_product_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSUGGESTEDPRODUCT: {
        if ("layout/layout_suggested_product_0".equals(tag)) {
          return new LayoutSuggestedProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_suggested_product is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOOLBAR: {
        if ("layout/layout_toolbar_0".equals(tag)) {
          return new LayoutToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOOLBARRED: {
        if ("layout/layout_toolbar_red_0".equals(tag)) {
          return new LayoutToolbarRedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar_red is invalid. Received: " + tag);
      }
      // The three tooltip bubble steps, ids 232 to 234, are separate layouts and separate classes;
      // each step must be matched by its own tag ending in _1_0, _2_0 or _3_0.
      case  LAYOUT_LAYOUTTOOLTIPBUBBLESTEP1: {
        if ("layout/layout_tooltip_bubble_step_1_0".equals(tag)) {
          return new LayoutTooltipBubbleStep1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tooltip_bubble_step_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOOLTIPBUBBLESTEP2: {
        if ("layout/layout_tooltip_bubble_step_2_0".equals(tag)) {
          return new LayoutTooltipBubbleStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tooltip_bubble_step_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOOLTIPBUBBLESTEP3: {
        if ("layout/layout_tooltip_bubble_step_3_0".equals(tag)) {
          return new LayoutTooltipBubbleStep3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tooltip_bubble_step_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOTALPRICELABELWEIGHT: {
        if ("layout/layout_total_price_label_weight_0".equals(tag)) {
          return new LayoutTotalPriceLabelWeightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_total_price_label_weight is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOTALPRICEWEIGHT: {
        if ("layout/layout_total_price_weight_0".equals(tag)) {
          return new LayoutTotalPriceWeightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_total_price_weight is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOTALPRODUCTWEIGHT: {
        if ("layout/layout_total_product_weight_0".equals(tag)) {
          return new LayoutTotalProductWeightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_total_product_weight is invalid. Received: " + tag);
      }
      // The whim layouts, ids 238 to 244, all keep their layout names as classes; view_whim, id
      // 298, is handled in the last helper.
      case  LAYOUT_LAYOUTWHIMPRODUCTNAME: {
        if ("layout/layout_whim_product_name_0".equals(tag)) {
          return new LayoutWhimProductNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_whim_product_name is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWHIMPRODUCTTAKEPRICEPHOTOTUTORIAL: {
        if ("layout/layout_whim_product_take_price_photo_tutorial_0".equals(tag)) {
          return new LayoutWhimProductTakePricePhotoTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_whim_product_take_price_photo_tutorial is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWHIMSELECTSALETYPE: {
        if ("layout/layout_whim_select_sale_type_0".equals(tag)) {
          return new LayoutWhimSelectSaleTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_whim_select_sale_type is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWHIMUNITY: {
        if ("layout/layout_whim_unity_0".equals(tag)) {
          return new LayoutWhimUnityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_whim_unity is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWHIMUNITYPRICE: {
        if ("layout/layout_whim_unity_price_0".equals(tag)) {
          return new LayoutWhimUnityPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_whim_unity_price is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWHIMWEIGHT: {
        if ("layout/layout_whim_weight_0".equals(tag)) {
          return new LayoutWhimWeightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_whim_weight is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWHIMWEIGHTPRICE: {
        if ("layout/layout_whim_weight_price_0".equals(tag)) {
          return new LayoutWhimWeightPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_whim_weight_price is invalid. Received: " + tag);
      }
      // new_dialog_generic_image builds ConfirmDialogBinding.
      case  LAYOUT_NEWDIALOGGENERICIMAGE: {
        if ("layout/new_dialog_generic_image_0".equals(tag)) {
          return new ConfirmDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for new_dialog_generic_image is invalid. Received: " + tag);
      }
      case  LAYOUT_PINVIEWLAYOUT: {
        if ("layout/pin_view_layout_0".equals(tag)) {
          return new PinViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pin_view_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTOPTIONCUSTOMVIEW: {
        if ("layout/report_option_custom_view_0".equals(tag)) {
          return new ReportOptionCustomViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for report_option_custom_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SPINNERWEIGHT: {
        if ("layout/spinner_weight_0".equals(tag)) {
          return new SpinnerWeightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for spinner_weight is invalid. Received: " + tag);
      }
      // view_additional_information builds AdditionalInfoBindingImpl.
      case  LAYOUT_VIEWADDITIONALINFORMATION: {
        if ("layout/view_additional_information_0".equals(tag)) {
          return new AdditionalInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_additional_information is invalid. Received: " + tag);
      }
      // Id 250, the last of this block.
      case  LAYOUT_VIEWADDRESORDER: {
        if ("layout/view_addres_order_0".equals(tag)) {
          return new ViewAddresOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_addres_order is invalid. Received: " + tag);
      }
    }
    // Reached only for an id from 201 to 250 without a case above.
    return null;
  }

  /**
   * Ids 251 to 299 reach this helper, 49 cases in all, since (299 - 1) / 50 = 5. A layout numbered
   * 300 would also come here and would need its case added to this switch.
   */
  private final ViewDataBinding createBindingForLayouts251To299(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 251, view_bag_item, opens this block.
      case  LAYOUT_VIEWBAGITEM: {
        if ("layout/view_bag_item_0".equals(tag)) {
          return new ViewBagItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_bag_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBUTTON: {
        if ("layout/view_button_0".equals(tag)) {
          return new ViewButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_button is invalid. Received: " + tag);
      }
      // view_chat_order_item builds ItemChatOrderBinding, despite the view prefix of the layout.
      case  LAYOUT_VIEWCHATORDERITEM: {
        if ("layout/view_chat_order_item_0".equals(tag)) {
          return new ItemChatOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_order_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCHECKINSTRUCTIONSSTORE: {
        if ("layout/view_check_instructions_store_0".equals(tag)) {
          return new ViewCheckInstructionsStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_check_instructions_store is invalid. Received: " + tag);
      }
      // view_checkout_product_item builds ViewCheckoutProductItemViewDataBinding.
      case  LAYOUT_VIEWCHECKOUTPRODUCTITEM: {
        if ("layout/view_checkout_product_item_0".equals(tag)) {
          return new ViewCheckoutProductItemViewDataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_checkout_product_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCONFIRMUNITS: {
        if ("layout/view_confirm_units_0".equals(tag)) {
          return new ViewConfirmUnitsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_confirm_units is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOUNTRYSELECTION: {
        if ("layout/view_country_selection_0".equals(tag)) {
          return new ViewCountrySelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_country_selection is invalid. Received: " + tag);
      }
      // view_custom_countdown builds CustomCountDownBindingImpl.
      case  LAYOUT_VIEWCUSTOMCOUNTDOWN: {
        if ("layout/view_custom_countdown_0".equals(tag)) {
          return new CustomCountDownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_custom_countdown is invalid. Received: " + tag);
      }
      // view_custom_notification builds NotificationViewBindingImpl.
      case  LAYOUT_VIEWCUSTOMNOTIFICATION: {
        if ("layout/view_custom_notification_0".equals(tag)) {
          return new NotificationViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_custom_notification is invalid. Received: " + tag);
      }
      // view_delivery_boy_info builds DeliveryBoyInfoBindingImpl; fragment_delivery_boy_map, id
      // 113, is a separate layout in the third helper.
      case  LAYOUT_VIEWDELIVERYBOYINFO: {
        if ("layout/view_delivery_boy_info_0".equals(tag)) {
          return new DeliveryBoyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_delivery_boy_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDETAILCLIENT: {
        if ("layout/view_detail_client_0".equals(tag)) {
          return new ViewDetailClientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_detail_client is invalid. Received: " + tag);
      }
      // view_detail_order_footer builds DetailOrderFooterBindingImpl, while the other view_detail
      // cases keep their layout names.
      case  LAYOUT_VIEWDETAILORDERFOOTER: {
        if ("layout/view_detail_order_footer_0".equals(tag)) {
          return new DetailOrderFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_detail_order_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDETAILPRODUCTS: {
        if ("layout/view_detail_products_0".equals(tag)) {
          return new ViewDetailProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_detail_products is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDETAILSTATEORDER: {
        if ("layout/view_detail_state_order_0".equals(tag)) {
          return new ViewDetailStateOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_detail_state_order is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFOOTER: {
        if ("layout/view_footer_0".equals(tag)) {
          return new ViewFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_footer is invalid. Received: " + tag);
      }
      // view_footer_item builds FooterItemBindingImpl, and view_footer just above builds
      // ViewFooterBindingImpl.
      case  LAYOUT_VIEWFOOTERITEM: {
        if ("layout/view_footer_item_0".equals(tag)) {
          return new FooterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_footer_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWINPUTOUTLINEBOX: {
        if ("layout/view_input_outline_box_0".equals(tag)) {
          return new ViewInputOutlineBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_input_outline_box is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWINSTRUCTIONSTEP: {
        if ("layout/view_instruction_step_0".equals(tag)) {
          return new ViewInstructionStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_instruction_step is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMSCANNERMISSMATCHPRODUCT: {
        if ("layout/view_item_scanner_miss_match_product_0".equals(tag)) {
          return new ViewItemScannerMissMatchProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_scanner_miss_match_product is invalid. Received: " + tag);
      }
      // view_login_email builds LoginFormBinding, while view_login_password below keeps its layout
      // name as ViewLoginPasswordBindingImpl.
      case  LAYOUT_VIEWLOGINEMAIL: {
        if ("layout/view_login_email_0".equals(tag)) {
          return new LoginFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_login_email is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLOGINPASSWORD: {
        if ("layout/view_login_password_0".equals(tag)) {
          return new ViewLoginPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_login_password is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNEWPROFILE: {
        if ("layout/view_new_profile_0".equals(tag)) {
          return new ViewNewProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_new_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNOLIVESUPPORTCOMMENTITEMBODY: {
        if ("layout/view_no_live_support_comment_item_body_0".equals(tag)) {
          return new ViewNoLiveSupportCommentItemBodyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_no_live_support_comment_item_body is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNOLIVESUPPORTCOMMENTITEMHEADER: {
        if ("layout/view_no_live_support_comment_item_header_0".equals(tag)) {
          return new ViewNoLiveSupportCommentItemHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_no_live_support_comment_item_header is invalid. Received: " + tag);
      }
      // view_option_help_center builds OptionHelpCenterItemBindingImpl.
      case  LAYOUT_VIEWOPTIONHELPCENTER: {
        if ("layout/view_option_help_center_0".equals(tag)) {
          return new OptionHelpCenterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_option_help_center is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWOPTIONPROFILE: {
        if ("layout/view_option_profile_0".equals(tag)) {
          return new ViewOptionProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_option_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWORDERPERSONALSHOPPER: {
        if ("layout/view_order_personal_shopper_0".equals(tag)) {
          return new ViewOrderPersonalShopperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_order_personal_shopper is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWORDERPRICE: {
        if ("layout/view_order_price_0".equals(tag)) {
          return new ViewOrderPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_order_price is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWORDERPRODUCTS: {
        if ("layout/view_order_products_0".equals(tag)) {
          return new ViewOrderProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_order_products is invalid. Received: " + tag);
      }
      // view_orders_status_tab builds OrdersStatusTabItemBindingImpl.
      case  LAYOUT_VIEWORDERSSTATUSTAB: {
        if ("layout/view_orders_status_tab_0".equals(tag)) {
          return new OrdersStatusTabItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_orders_status_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPENDINGPRODUCTDETAILS: {
        if ("layout/view_pending_product_details_0".equals(tag)) {
          return new ViewPendingProductDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pending_product_details is invalid. Received: " + tag);
      }
      // view_product_expanded_presentation builds ProductMoreInfoBinding, and
      // view_product_presentation below builds ProductPresentationBindingImpl, so the two
      // presentation views share no class name stem.
      case  LAYOUT_VIEWPRODUCTEXPANDEDPRESENTATION: {
        if ("layout/view_product_expanded_presentation_0".equals(tag)) {
          return new ProductMoreInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_expanded_presentation is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPRODUCTPRESENTATION: {
        if ("layout/view_product_presentation_0".equals(tag)) {
          return new ProductPresentationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_presentation is invalid. Received: " + tag);
      }
      // The constant label differs in name from its layout, but the tag literal and the class both
      // use view_valvavan_tooltip, and the value 284 routes it here: (284 - 1) / 50 = 5.
      case  LAYOUT_VIEWRAPPITOOLTIP: {
        if ("layout/view_valvavan_tooltip_0".equals(tag)) {
          return new ViewValvavanTooltipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_valvavan_tooltip is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREPLACEMENTNOTIFICATION: {
        if ("layout/view_replacement_notification_0".equals(tag)) {
          return new ViewReplacementNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_replacement_notification is invalid. Received: " + tag);
      }
      // view_restaurant_deliver_order builds NotificationMessageBindingImpl, a class whose name
      // does not follow the layout name.
      case  LAYOUT_VIEWRESTAURANTDELIVERORDER: {
        if ("layout/view_restaurant_deliver_order_0".equals(tag)) {
          return new NotificationMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_restaurant_deliver_order is invalid. Received: " + tag);
      }
      // view_scan_not_match builds ProductItemBindingImpl.
      case  LAYOUT_VIEWSCANNOTMATCH: {
        if ("layout/view_scan_not_match_0".equals(tag)) {
          return new ProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_scan_not_match is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSHOPPERPERFORMANCEMETRICSPROFILE: {
        if ("layout/view_shopper_performance_metrics_profile_0".equals(tag)) {
          return new ViewShopperPerformanceMetricsProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shopper_performance_metrics_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSPARKSCAN: {
        if ("layout/view_spark_scan_0".equals(tag)) {
          return new ViewSparkScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_spark_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSPINNEROUTLINE: {
        if ("layout/view_spinner_outline_0".equals(tag)) {
          return new ViewSpinnerOutlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_spinner_outline is invalid. Received: " + tag);
      }
      // view_state_order builds NumberMessageStateBinding.
      case  LAYOUT_VIEWSTATEORDER: {
        if ("layout/view_state_order_0".equals(tag)) {
          return new NumberMessageStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_state_order is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTATEORDERINPROGRESS: {
        if ("layout/view_state_order_in_progress_0".equals(tag)) {
          return new ViewStateOrderInProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_state_order_in_progress is invalid. Received: " + tag);
      }
      // view_state_toolbar builds SwitchViewBinding; view_switch_mission, id 294, builds
      // ViewSwitchMissionBindingImpl.
      case  LAYOUT_VIEWSTATETOOLBAR: {
        if ("layout/view_state_toolbar_0".equals(tag)) {
          return new SwitchViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_state_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSWITCHMISSION: {
        if ("layout/view_switch_mission_0".equals(tag)) {
          return new ViewSwitchMissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_switch_mission is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTAG: {
        if ("layout/view_tag_0".equals(tag)) {
          return new ViewTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTICKETSTATUSITEM: {
        if ("layout/view_ticket_status_item_0".equals(tag)) {
          return new ViewTicketStatusItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ticket_status_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTIMEETA: {
        if ("layout/view_time_eta_0".equals(tag)) {
          return new ViewTimeEtaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_time_eta is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWWHIM: {
        if ("layout/view_whim_0".equals(tag)) {
          return new ViewWhimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_whim is invalid. Received: " + tag);
      }
      // Id 299, the highest value and the last case of the whole table.
      case  LAYOUT_VIEWWIDGETLABEL: {
        if ("layout/view_widget_label_0".equals(tag)) {
          return new ViewWidgetLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_widget_label is invalid. Received: " + tag);
      }
    }
    // Reached only for an id from 251 to 299 without a case above.
    return null;
  }

  /**
   * The overload for a layout whose root is several views. Every path in this method either
   * returns null or throws for a missing tag, so this mapper never builds a binding from a view
   * array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before the lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // The lookup works as in getDataBinder(): an id this table does not hold yields 0, which skips the tag
    // check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for a known layout with a tagged first view as well as for an unknown layout.
    return null;
  }

  /**
   * Maps a root tag string, such as "layout/view_tag_0", to its R.layout resource id. The result
   * is a resource id, not a LAYOUT_ constant, so it can be passed straight to getDataBinder() as layoutId.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here keeps a null tag from reaching InnerLayoutIdLookup at all, so such a call
    // never triggers building the map.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys runs the nested class's static initializer. The JVM runs it once,
    // and another thread arriving meanwhile waits until it finishes, so every get sees the full
    // map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Worked example: "layout/view_tag_0" gives R.layout.view_tag; passing that to getDataBinder()
    // yields 295, then (295 - 1) / 50 = 5, and the last helper builds ViewTagBindingImpl. An
    // unknown tag gives 0, which getDataBinder() also treats as a miss.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The bindings of this table set their variables by type, not by BR id, so no id has a name here.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id, including ids that other modules might resolve.
    return null;
  }

  /**
   * Returns a new list of the mappers for other modules on every call. Layouts from those modules
   * are not in this table, so getDataBinder() and getLayoutId() return null or 0 for them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity 6 matches the six adds below, so the list never grows while being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The androidx base-adapters mapper comes first; the five mappers after it belong to other
    // packages of the program.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valvavan.base.DataBinderMapperImpl());
    result.add(new com.valvavan.components_ui.DataBinderMapperImpl());
    result.add(new com.valvavan.gpsstatus.DataBinderMapperImpl());
    result.add(new com.valvavan.picking.DataBinderMapperImpl());
    // Each call creates six new mapper objects; this method keeps no reference to them afterwards.
    result.add(new com.rennenia.chat.DataBinderMapperImpl());
    return result;
  }

  /**
   * A separate nested class keeps the 299-entry HashMap out of DataBinderMapperImpl's own static
   * initialization. It is built only when getLayoutId() first needs it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(299) rounds its table up to 512 buckets, and with the default load factor of 0.75 it
     * holds up to 384 entries before resizing, so all 299 puts below fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(299);

    static {
      // Each key must be character-for-character the same string tested in the matching case of
      // the block helpers. The values are R.layout ids, the same keys used in
      // INTERNAL_LAYOUT_ID_LOOKUP, so getLayoutId() followed by getDataBinder() finds the layout again. A duplicate key
      // would keep only the last value put.
      sKeys.put("layout/active_order_timer_0", R.layout.active_order_timer);
      // Keys follow the same order as the LAYOUT_ constants, but order in a HashMap has no effect;
      // only the exact key strings matter.
      sKeys.put("layout/activity_activate_user_0", R.layout.activity_activate_user);
      sKeys.put("layout/activity_add_manually_product_0", R.layout.activity_add_manually_product);
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_checkout_pending_changes_0", R.layout.activity_checkout_pending_changes);
      sKeys.put("layout/activity_combo_detail_0", R.layout.activity_combo_detail);
      sKeys.put("layout/activity_confirm_camera_0", R.layout.activity_confirm_camera);
      sKeys.put("layout/activity_confirm_weight_product_0", R.layout.activity_confirm_weight_product);
      sKeys.put("layout/activity_deliver_reception_0", R.layout.activity_deliver_reception);
      sKeys.put("layout/activity_detail_store_order_in_progress_0", R.layout.activity_detail_store_order_in_progress);
      sKeys.put("layout/activity_flow_product_0", R.layout.activity_flow_product);
      sKeys.put("layout/activity_frequent_questions_0", R.layout.activity_frequent_questions);
      sKeys.put("layout/activity_frequent_questions_steps_0", R.layout.activity_frequent_questions_steps);
      sKeys.put("layout/activity_geo_queue_high_demand_trusted_0", R.layout.activity_geo_queue_high_demand_trusted);
      sKeys.put("layout/activity_live_support_0", R.layout.activity_live_support);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_metrics_0", R.layout.activity_metrics);
      sKeys.put("layout/activity_mission_details_0", R.layout.activity_mission_details);
      sKeys.put("layout/activity_mission_product_detail_0", R.layout.activity_mission_product_detail);
      sKeys.put("layout/activity_missions_0", R.layout.activity_missions);
      sKeys.put("layout/activity_new_shopper_activation_0", R.layout.activity_new_shopper_activation);
      sKeys.put("layout/activity_no_live_support_0", R.layout.activity_no_live_support);
      sKeys.put("layout/activity_no_live_support_article_0", R.layout.activity_no_live_support_article);
      sKeys.put("layout/activity_no_live_support_requests_0", R.layout.activity_no_live_support_requests);
      sKeys.put("layout/activity_no_live_support_ticket_form_0", R.layout.activity_no_live_support_ticket_form);
      sKeys.put("layout/activity_notification_settings_0", R.layout.activity_notification_settings);
      sKeys.put("layout/activity_nps_0", R.layout.activity_nps);
      sKeys.put("layout/activity_order_history_0", R.layout.activity_order_history);
      sKeys.put("layout/activity_orders_in_progress_0", R.layout.activity_orders_in_progress);
      sKeys.put("layout/activity_payless_barcode_0", R.layout.activity_payless_barcode);
      sKeys.put("layout/activity_payless_pin_code_0", R.layout.activity_payless_pin_code);
      sKeys.put("layout/activity_payment_timeout_0", R.layout.activity_payment_timeout);
      sKeys.put("layout/activity_photo_confirmation_0", R.layout.activity_photo_confirmation);
      sKeys.put("layout/activity_photo_profile_confirmation_0", R.layout.activity_photo_profile_confirmation);
      sKeys.put("layout/activity_product_detail_0", R.layout.activity_product_detail);
      sKeys.put("layout/activity_product_substitution_0", R.layout.activity_product_substitution);
      sKeys.put("layout/activity_refund_0", R.layout.activity_refund);
      sKeys.put("layout/activity_removed_product_0", R.layout.activity_removed_product);
      sKeys.put("layout/activity_report_photo_bill_0", R.layout.activity_report_photo_bill);
      sKeys.put("layout/activity_report_product_0", R.layout.activity_report_product);
      sKeys.put("layout/activity_report_weighable_products_0", R.layout.activity_report_weighable_products);
      sKeys.put("layout/activity_require_amount_0", R.layout.activity_require_amount);
      sKeys.put("layout/activity_resume_order_0", R.layout.activity_resume_order);
      sKeys.put("layout/activity_review_change_0", R.layout.activity_review_change);
      sKeys.put("layout/activity_scan_product_0", R.layout.activity_scan_product);
      sKeys.put("layout/activity_seeker_0", R.layout.activity_seeker);
      sKeys.put("layout/activity_set_picking_time_0", R.layout.activity_set_picking_time);
      sKeys.put("layout/activity_shopper_performance_0", R.layout.activity_shopper_performance);
      sKeys.put("layout/activity_simple_list_0", R.layout.activity_simple_list);
      sKeys.put("layout/activity_spark_scan_miss_match_0", R.layout.activity_spark_scan_miss_match);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_store_orders_0", R.layout.activity_store_orders);
      sKeys.put("layout/activity_training_0", R.layout.activity_training);
      sKeys.put("layout/activity_user_suggested_substitution_0", R.layout.activity_user_suggested_substitution);
      // This entry and its tag literal in the second helper must match exactly; a mismatch would
      // make getLayoutId() return 0 for a tag that getDataBinder() would accept.
      sKeys.put("layout/activity_validate_order_delivery_0", R.layout.activity_validate_order_delivery);
      sKeys.put("layout/bottom_dialog_confirmation_0", R.layout.bottom_dialog_confirmation);
      sKeys.put("layout/calendar_day_layout_0", R.layout.calendar_day_layout);
      sKeys.put("layout/calendar_day_legend_container_0", R.layout.calendar_day_legend_container);
      sKeys.put("layout/calendar_day_legend_text_0", R.layout.calendar_day_legend_text);
      sKeys.put("layout/custom_notification_toast_0", R.layout.custom_notification_toast);
      sKeys.put("layout/custom_notification_toast_v2_0", R.layout.custom_notification_toast_v2);
      sKeys.put("layout/dialog_bottom_sheet_choose_reason_0", R.layout.dialog_bottom_sheet_choose_reason);
      sKeys.put("layout/dialog_bundled_orders_support_0", R.layout.dialog_bundled_orders_support);
      sKeys.put("layout/dialog_call_options_0", R.layout.dialog_call_options);
      sKeys.put("layout/dialog_chat_default_messages_0", R.layout.dialog_chat_default_messages);
      sKeys.put("layout/dialog_code_confirmation_manually_0", R.layout.dialog_code_confirmation_manually);
      sKeys.put("layout/dialog_confirmation_0", R.layout.dialog_confirmation);
      sKeys.put("layout/dialog_confirmation_new_vertical_buttons_0", R.layout.dialog_confirmation_new_vertical_buttons);
      sKeys.put("layout/dialog_confirmation_scanned_product_0", R.layout.dialog_confirmation_scanned_product);
      sKeys.put("layout/dialog_confirmation_vertical_buttons_0", R.layout.dialog_confirmation_vertical_buttons);
      sKeys.put("layout/dialog_confirmation_vertical_buttons_with_image_0", R.layout.dialog_confirmation_vertical_buttons_with_image);
      sKeys.put("layout/dialog_custom_image_0", R.layout.dialog_custom_image);
      sKeys.put("layout/dialog_edit_price_0", R.layout.dialog_edit_price);
      sKeys.put("layout/dialog_fraud_0", R.layout.dialog_fraud);
      sKeys.put("layout/dialog_full_screen_image_0", R.layout.dialog_full_screen_image);
      sKeys.put("layout/dialog_generic_bottomsheet_with_huge_icon_0", R.layout.dialog_generic_bottomsheet_with_huge_icon);
      sKeys.put("layout/dialog_generic_image_0", R.layout.dialog_generic_image);
      sKeys.put("layout/dialog_handshake_error_0", R.layout.dialog_handshake_error);
      sKeys.put("layout/dialog_have_unread_messages_0", R.layout.dialog_have_unread_messages);
      sKeys.put("layout/dialog_help_center_0", R.layout.dialog_help_center);
      sKeys.put("layout/dialog_help_confirm_weight_product_0", R.layout.dialog_help_confirm_weight_product);
      sKeys.put("layout/dialog_incomplete_product_units_0", R.layout.dialog_incomplete_product_units);
      sKeys.put("layout/dialog_incorrect_report_0", R.layout.dialog_incorrect_report);
      sKeys.put("layout/dialog_last_product_found_0", R.layout.dialog_last_product_found);
      sKeys.put("layout/dialog_medical_prescription_0", R.layout.dialog_medical_prescription);
      sKeys.put("layout/dialog_new_confirmation_0", R.layout.dialog_new_confirmation);
      sKeys.put("layout/dialog_notification_0", R.layout.dialog_notification);
      sKeys.put("layout/dialog_nps_0", R.layout.dialog_nps);
      sKeys.put("layout/dialog_order_released_0", R.layout.dialog_order_released);
      sKeys.put("layout/dialog_payless_notification_0", R.layout.dialog_payless_notification);
      sKeys.put("layout/dialog_payment_failed_0", R.layout.dialog_payment_failed);
      sKeys.put("layout/dialog_pending_actions_0", R.layout.dialog_pending_actions);
      sKeys.put("layout/dialog_price_difference_information_0", R.layout.dialog_price_difference_information);
      sKeys.put("layout/dialog_product_detail_high_end_user_0", R.layout.dialog_product_detail_high_end_user);
      sKeys.put("layout/dialog_product_image_0", R.layout.dialog_product_image);
      sKeys.put("layout/dialog_qr_code_0", R.layout.dialog_qr_code);
      sKeys.put("layout/dialog_release_order_advert_0", R.layout.dialog_release_order_advert);
      sKeys.put("layout/dialog_reminder_0", R.layout.dialog_reminder);
      sKeys.put("layout/dialog_report_rt_0", R.layout.dialog_report_rt);
      sKeys.put("layout/dialog_request_rt_0", R.layout.dialog_request_rt);
      sKeys.put("layout/dialog_review_changes_0", R.layout.dialog_review_changes);
      sKeys.put("layout/dialog_scanner_add_product_0", R.layout.dialog_scanner_add_product);
      sKeys.put("layout/dialog_scanner_nudge_0", R.layout.dialog_scanner_nudge);
      sKeys.put("layout/dialog_select_orders_request_rt_0", R.layout.dialog_select_orders_request_rt);
      sKeys.put("layout/dialog_shopper_performance_date_picker_0", R.layout.dialog_shopper_performance_date_picker);
      sKeys.put("layout/dialog_shopper_performance_onboarding_0", R.layout.dialog_shopper_performance_onboarding);
      sKeys.put("layout/dialog_support_pending_product_0", R.layout.dialog_support_pending_product);
      sKeys.put("layout/dialog_welcome_rt_0", R.layout.dialog_welcome_rt);
      sKeys.put("layout/expandable_checkout_widget_0", R.layout.expandable_checkout_widget);
      sKeys.put("layout/fragment_checkout_confirmed_pending_actions_0", R.layout.fragment_checkout_confirmed_pending_actions);
      sKeys.put("layout/fragment_checkout_pending_actions_0", R.layout.fragment_checkout_pending_actions);
      sKeys.put("layout/fragment_delivery_boy_map_0", R.layout.fragment_delivery_boy_map);
      sKeys.put("layout/fragment_home_base_0", R.layout.fragment_home_base);
      sKeys.put("layout/fragment_in_progress_order_0", R.layout.fragment_in_progress_order);
      sKeys.put("layout/fragment_inactive_shopper_0", R.layout.fragment_inactive_shopper);
      sKeys.put("layout/fragment_live_support_general_request_0", R.layout.fragment_live_support_general_request);
      sKeys.put("layout/fragment_live_support_options_0", R.layout.fragment_live_support_options);
      sKeys.put("layout/fragment_live_support_request_charge_0", R.layout.fragment_live_support_request_charge);
      sKeys.put("layout/fragment_live_support_screen_flow_0", R.layout.fragment_live_support_screen_flow);
      sKeys.put("layout/fragment_missions_0", R.layout.fragment_missions);
      sKeys.put("layout/fragment_order_action_flow_0", R.layout.fragment_order_action_flow);
      sKeys.put("layout/fragment_order_checkout_0", R.layout.fragment_order_checkout);
      sKeys.put("layout/fragment_order_in_progress_0", R.layout.fragment_order_in_progress);
      sKeys.put("layout/fragment_order_undelivered_0", R.layout.fragment_order_undelivered);
      sKeys.put("layout/fragment_orders_history_0", R.layout.fragment_orders_history);
      sKeys.put("layout/fragment_photo_shopper_0", R.layout.fragment_photo_shopper);
      sKeys.put("layout/fragment_products_summary_v2_0", R.layout.fragment_products_summary_v2);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_reply_ticket_0", R.layout.fragment_reply_ticket);
      sKeys.put("layout/fragment_shopper_chat_0", R.layout.fragment_shopper_chat);
      sKeys.put("layout/fragment_shopper_performance_tips_0", R.layout.fragment_shopper_performance_tips);
      sKeys.put("layout/fragment_state_orders_0", R.layout.fragment_state_orders);
      sKeys.put("layout/fragment_ticket_history_0", R.layout.fragment_ticket_history);
      sKeys.put("layout/instruction_item_0", R.layout.instruction_item);
      sKeys.put("layout/item_add_attachment_0", R.layout.item_add_attachment);
      sKeys.put("layout/item_attachment_0", R.layout.item_attachment);
      sKeys.put("layout/item_bundle_spark_scan_order_0", R.layout.item_bundle_spark_scan_order);
      sKeys.put("layout/item_category_menu_view_0", R.layout.item_category_menu_view);
      sKeys.put("layout/item_chat_order_0", R.layout.item_chat_order);
      sKeys.put("layout/item_checkout_confirmed_product_0", R.layout.item_checkout_confirmed_product);
      sKeys.put("layout/item_contact_user_0", R.layout.item_contact_user);
      sKeys.put("layout/item_contact_user_log_0", R.layout.item_contact_user_log);
      sKeys.put("layout/item_country_0", R.layout.item_country);
      sKeys.put("layout/item_customer_id_0", R.layout.item_customer_id);
      sKeys.put("layout/item_deliver_order_widget_0", R.layout.item_deliver_order_widget);
      sKeys.put("layout/item_fidelity_widget_0", R.layout.item_fidelity_widget);
      sKeys.put("layout/item_frequent_question_step_0", R.layout.item_frequent_question_step);
      sKeys.put("layout/item_frequent_question_title_0", R.layout.item_frequent_question_title);
      sKeys.put("layout/item_high_confidence_product_0", R.layout.item_high_confidence_product);
      sKeys.put("layout/item_in_progress_jit_widget_0", R.layout.item_in_progress_jit_widget);
      sKeys.put("layout/item_in_progress_payless_widget_0", R.layout.item_in_progress_payless_widget);
      sKeys.put("layout/item_incomplete_product_0", R.layout.item_incomplete_product);
      sKeys.put("layout/item_info_customer_0", R.layout.item_info_customer);
      sKeys.put("layout/item_invalid_product_0", R.layout.item_invalid_product);
      sKeys.put("layout/item_label_card_widget_0", R.layout.item_label_card_widget);
      sKeys.put("layout/item_menu_view_0", R.layout.item_menu_view);
      sKeys.put("layout/item_mission_0", R.layout.item_mission);
      sKeys.put("layout/item_new_general_order_0", R.layout.item_new_general_order);
      sKeys.put("layout/item_no_live_support_comment_0", R.layout.item_no_live_support_comment);
      sKeys.put("layout/item_no_live_support_menu_0", R.layout.item_no_live_support_menu);
      sKeys.put("layout/item_no_live_support_option_0", R.layout.item_no_live_support_option);
      sKeys.put("layout/item_not_refound_reason_0", R.layout.item_not_refound_reason);
      sKeys.put("layout/item_notification_channel_view_0", R.layout.item_notification_channel_view);
      sKeys.put("layout/item_notification_chat_0", R.layout.item_notification_chat);
      sKeys.put("layout/item_order_charge_0", R.layout.item_order_charge);
      sKeys.put("layout/item_order_history_0", R.layout.item_order_history);
      sKeys.put("layout/item_order_resume_0", R.layout.item_order_resume);
      sKeys.put("layout/item_order_resume_header_0", R.layout.item_order_resume_header);
      sKeys.put("layout/item_order_status_header_0", R.layout.item_order_status_header);
      sKeys.put("layout/item_order_support_0", R.layout.item_order_support);
      sKeys.put("layout/item_order_total_earnings_0", R.layout.item_order_total_earnings);
      sKeys.put("layout/item_payment_description_0", R.layout.item_payment_description);
      sKeys.put("layout/item_pending_changes_0", R.layout.item_pending_changes);
      sKeys.put("layout/item_photo_0", R.layout.item_photo);
      sKeys.put("layout/item_picking_product_0", R.layout.item_picking_product);
      sKeys.put("layout/item_picking_product_topping_0", R.layout.item_picking_product_topping);
      sKeys.put("layout/item_plu_widget_0", R.layout.item_plu_widget);
      sKeys.put("layout/item_product_category_0", R.layout.item_product_category);
      sKeys.put("layout/item_product_detail_order_0", R.layout.item_product_detail_order);
      sKeys.put("layout/item_product_detail_order_history_0", R.layout.item_product_detail_order_history);
      sKeys.put("layout/item_product_on_mission_detail_0", R.layout.item_product_on_mission_detail);
      sKeys.put("layout/item_product_on_order_detail_0", R.layout.item_product_on_order_detail);
      sKeys.put("layout/item_product_summary_0", R.layout.item_product_summary);
      sKeys.put("layout/item_radio_button_0", R.layout.item_radio_button);
      sKeys.put("layout/item_report_billing_dispersion_widget_0", R.layout.item_report_billing_dispersion_widget);
      sKeys.put("layout/item_report_billing_widget_0", R.layout.item_report_billing_widget);
      sKeys.put("layout/item_report_option_0", R.layout.item_report_option);
      sKeys.put("layout/item_request_payment_widget_0", R.layout.item_request_payment_widget);
      sKeys.put("layout/item_review_change_product_0", R.layout.item_review_change_product);
      sKeys.put("layout/item_review_changes_widget_0", R.layout.item_review_changes_widget);
      sKeys.put("layout/item_search_product_0", R.layout.item_search_product);
      sKeys.put("layout/item_selector_0", R.layout.item_selector);
      sKeys.put("layout/item_shopper_performance_metric_category_0", R.layout.item_shopper_performance_metric_category);
      sKeys.put("layout/item_shopper_performance_metric_indicator_0", R.layout.item_shopper_performance_metric_indicator);
      sKeys.put("layout/item_shopper_performance_year_month_0", R.layout.item_shopper_performance_year_month);
      sKeys.put("layout/item_slide_to_act_0", R.layout.item_slide_to_act);
      sKeys.put("layout/item_state_order_0", R.layout.item_state_order);
      sKeys.put("layout/item_step_order_flow_0", R.layout.item_step_order_flow);
      sKeys.put("layout/item_store_order_0", R.layout.item_store_order);
      sKeys.put("layout/item_store_order_in_progress_0", R.layout.item_store_order_in_progress);
      sKeys.put("layout/item_store_order_products_0", R.layout.item_store_order_products);
      sKeys.put("layout/item_substitute_product_0", R.layout.item_substitute_product);
      sKeys.put("layout/item_substitute_suggestion_product_0", R.layout.item_substitute_suggestion_product);
      sKeys.put("layout/item_text_category_0", R.layout.item_text_category);
      sKeys.put("layout/item_training_0", R.layout.item_training);
      sKeys.put("layout/item_unique_choosable_0", R.layout.item_unique_choosable);
      sKeys.put("layout/item_user_info_widget_0", R.layout.item_user_info_widget);
      sKeys.put("layout/item_view_all_products_0", R.layout.item_view_all_products);
      sKeys.put("layout/item_weighable_product_price_report_0", R.layout.item_weighable_product_price_report);
      sKeys.put("layout/item_widget_loyalty_0", R.layout.item_widget_loyalty);
      sKeys.put("layout/item_widget_step_flow_0", R.layout.item_widget_step_flow);
      sKeys.put("layout/layout_animation_widget_0", R.layout.layout_animation_widget);
      sKeys.put("layout/layout_confirm_replace_product_0", R.layout.layout_confirm_replace_product);
      sKeys.put("layout/layout_confirm_weight_product_0", R.layout.layout_confirm_weight_product);
      sKeys.put("layout/layout_label_example_0", R.layout.layout_label_example);
      sKeys.put("layout/layout_new_actions_detail_order_0", R.layout.layout_new_actions_detail_order);
      sKeys.put("layout/layout_on_hold_product_0", R.layout.layout_on_hold_product);
      sKeys.put("layout/layout_order_action_control_0", R.layout.layout_order_action_control);
      sKeys.put("layout/layout_order_action_toolbar_0", R.layout.layout_order_action_toolbar);
      sKeys.put("layout/layout_original_product_0", R.layout.layout_original_product);
      sKeys.put("layout/layout_price_difference_image_example_0", R.layout.layout_price_difference_image_example);
      sKeys.put("layout/layout_price_difference_tutorial_option_0", R.layout.layout_price_difference_tutorial_option);
      sKeys.put("layout/layout_product_0", R.layout.layout_product);
      sKeys.put("layout/layout_product_additional_instructions_0", R.layout.layout_product_additional_instructions);
      sKeys.put("layout/layout_product_substitution_0", R.layout.layout_product_substitution);
      sKeys.put("layout/layout_product_unit_found_0", R.layout.layout_product_unit_found);
      sKeys.put("layout/layout_quality_product_tip_0", R.layout.layout_quality_product_tip);
      sKeys.put("layout/layout_suggested_product_0", R.layout.layout_suggested_product);
      sKeys.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
      sKeys.put("layout/layout_toolbar_red_0", R.layout.layout_toolbar_red);
      sKeys.put("layout/layout_tooltip_bubble_step_1_0", R.layout.layout_tooltip_bubble_step_1);
      sKeys.put("layout/layout_tooltip_bubble_step_2_0", R.layout.layout_tooltip_bubble_step_2);
      sKeys.put("layout/layout_tooltip_bubble_step_3_0", R.layout.layout_tooltip_bubble_step_3);
      sKeys.put("layout/layout_total_price_label_weight_0", R.layout.layout_total_price_label_weight);
      sKeys.put("layout/layout_total_price_weight_0", R.layout.layout_total_price_weight);
      sKeys.put("layout/layout_total_product_weight_0", R.layout.layout_total_product_weight);
      sKeys.put("layout/layout_whim_product_name_0", R.layout.layout_whim_product_name);
      sKeys.put("layout/layout_whim_product_take_price_photo_tutorial_0", R.layout.layout_whim_product_take_price_photo_tutorial);
      sKeys.put("layout/layout_whim_select_sale_type_0", R.layout.layout_whim_select_sale_type);
      sKeys.put("layout/layout_whim_unity_0", R.layout.layout_whim_unity);
      sKeys.put("layout/layout_whim_unity_price_0", R.layout.layout_whim_unity_price);
      sKeys.put("layout/layout_whim_weight_0", R.layout.layout_whim_weight);
      sKeys.put("layout/layout_whim_weight_price_0", R.layout.layout_whim_weight_price);
      sKeys.put("layout/new_dialog_generic_image_0", R.layout.new_dialog_generic_image);
      sKeys.put("layout/pin_view_layout_0", R.layout.pin_view_layout);
      sKeys.put("layout/report_option_custom_view_0", R.layout.report_option_custom_view);
      sKeys.put("layout/spinner_weight_0", R.layout.spinner_weight);
      sKeys.put("layout/view_additional_information_0", R.layout.view_additional_information);
      sKeys.put("layout/view_addres_order_0", R.layout.view_addres_order);
      sKeys.put("layout/view_bag_item_0", R.layout.view_bag_item);
      sKeys.put("layout/view_button_0", R.layout.view_button);
      sKeys.put("layout/view_chat_order_item_0", R.layout.view_chat_order_item);
      sKeys.put("layout/view_check_instructions_store_0", R.layout.view_check_instructions_store);
      sKeys.put("layout/view_checkout_product_item_0", R.layout.view_checkout_product_item);
      sKeys.put("layout/view_confirm_units_0", R.layout.view_confirm_units);
      sKeys.put("layout/view_country_selection_0", R.layout.view_country_selection);
      sKeys.put("layout/view_custom_countdown_0", R.layout.view_custom_countdown);
      sKeys.put("layout/view_custom_notification_0", R.layout.view_custom_notification);
      sKeys.put("layout/view_delivery_boy_info_0", R.layout.view_delivery_boy_info);
      sKeys.put("layout/view_detail_client_0", R.layout.view_detail_client);
      sKeys.put("layout/view_detail_order_footer_0", R.layout.view_detail_order_footer);
      sKeys.put("layout/view_detail_products_0", R.layout.view_detail_products);
      sKeys.put("layout/view_detail_state_order_0", R.layout.view_detail_state_order);
      sKeys.put("layout/view_footer_0", R.layout.view_footer);
      sKeys.put("layout/view_footer_item_0", R.layout.view_footer_item);
      sKeys.put("layout/view_input_outline_box_0", R.layout.view_input_outline_box);
      sKeys.put("layout/view_instruction_step_0", R.layout.view_instruction_step);
      sKeys.put("layout/view_item_scanner_miss_match_product_0", R.layout.view_item_scanner_miss_match_product);
      sKeys.put("layout/view_login_email_0", R.layout.view_login_email);
      sKeys.put("layout/view_login_password_0", R.layout.view_login_password);
      sKeys.put("layout/view_new_profile_0", R.layout.view_new_profile);
      sKeys.put("layout/view_no_live_support_comment_item_body_0", R.layout.view_no_live_support_comment_item_body);
      sKeys.put("layout/view_no_live_support_comment_item_header_0", R.layout.view_no_live_support_comment_item_header);
      sKeys.put("layout/view_option_help_center_0", R.layout.view_option_help_center);
      sKeys.put("layout/view_option_profile_0", R.layout.view_option_profile);
      sKeys.put("layout/view_order_personal_shopper_0", R.layout.view_order_personal_shopper);
      sKeys.put("layout/view_order_price_0", R.layout.view_order_price);
      sKeys.put("layout/view_order_products_0", R.layout.view_order_products);
      sKeys.put("layout/view_orders_status_tab_0", R.layout.view_orders_status_tab);
      sKeys.put("layout/view_pending_product_details_0", R.layout.view_pending_product_details);
      sKeys.put("layout/view_product_expanded_presentation_0", R.layout.view_product_expanded_presentation);
      sKeys.put("layout/view_product_presentation_0", R.layout.view_product_presentation);
      // The key uses the layout file name, view_valvavan_tooltip, not the constant's name, just as
      // the tag literal in the last helper does.
      sKeys.put("layout/view_valvavan_tooltip_0", R.layout.view_valvavan_tooltip);
      sKeys.put("layout/view_replacement_notification_0", R.layout.view_replacement_notification);
      sKeys.put("layout/view_restaurant_deliver_order_0", R.layout.view_restaurant_deliver_order);
      sKeys.put("layout/view_scan_not_match_0", R.layout.view_scan_not_match);
      sKeys.put("layout/view_shopper_performance_metrics_profile_0", R.layout.view_shopper_performance_metrics_profile);
      sKeys.put("layout/view_spark_scan_0", R.layout.view_spark_scan);
      sKeys.put("layout/view_spinner_outline_0", R.layout.view_spinner_outline);
      sKeys.put("layout/view_state_order_0", R.layout.view_state_order);
      sKeys.put("layout/view_state_order_in_progress_0", R.layout.view_state_order_in_progress);
      sKeys.put("layout/view_state_toolbar_0", R.layout.view_state_toolbar);
      sKeys.put("layout/view_switch_mission_0", R.layout.view_switch_mission);
      sKeys.put("layout/view_tag_0", R.layout.view_tag);
      sKeys.put("layout/view_ticket_status_item_0", R.layout.view_ticket_status_item);
      sKeys.put("layout/view_time_eta_0", R.layout.view_time_eta);
      sKeys.put("layout/view_whim_0", R.layout.view_whim);
      // The last of 299 puts, one per layout in INTERNAL_LAYOUT_ID_LOOKUP; a layout added there
      // without an entry here can be bound but its tag cannot be resolved by getLayoutId().
      sKeys.put("layout/view_widget_label_0", R.layout.view_widget_label);
    }
  }
}
