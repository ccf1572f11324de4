/*
 * Turns layout resource ids and root-view tags into binding objects for the app's data-bound
 * layouts, and answers the reverse lookups a DataBinderMapper must provide. getDataBinder converts
 * a resource id into an internal id from 1 to 135 through INTERNAL_LAYOUT_ID_LOOKUP, requires a
 * view tag, and delegates to one of three helpers chosen by (id - 1) / 50; each helper checks the
 * tag string and constructs the binding. getLayoutId maps a tag back to a resource id through
 * InnerLayoutIdLookup, convertBrIdToString maps a property id to its name through InnerBrLookup,
 * and collectDependencies lists library mappers. All tables are static, filled once by static
 * initializers and only read by these methods.
 */
package com.talvovan.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvovan.app.databinding.ActivityAddNoteBindingImpl;
import com.talvovan.app.databinding.ActivityAttachmentViewerBindingImpl;
import com.talvovan.app.databinding.ActivityCashInvoicesBindingImpl;
import com.talvovan.app.databinding.ActivityClientInvoicesBindingImpl;
import com.talvovan.app.databinding.ActivityConfigurableDialogBindingImpl;
import com.talvovan.app.databinding.ActivityCustomViewDialogBindingImpl;
import com.talvovan.app.databinding.ActivityDataDownloadBindingImpl;
import com.talvovan.app.databinding.ActivityDeleteAccountBindingImpl;
import com.talvovan.app.databinding.ActivityDeveloperBindingImpl;
import com.talvovan.app.databinding.ActivityEditAddressBindingImpl;
import com.talvovan.app.databinding.ActivityFollowUpStatusBindingImpl;
import com.talvovan.app.databinding.ActivityGeolocationBindingImpl;
import com.talvovan.app.databinding.ActivityInvoiceBindingImpl;
import com.talvovan.app.databinding.ActivityJobBuilderBindingImpl;
import com.talvovan.app.databinding.ActivityJobDetailsBindingImpl;
import com.talvovan.app.databinding.ActivityJobDetailsRouterBindingImpl;
import com.talvovan.app.databinding.ActivityJobDialogBindingImpl;
import com.talvovan.app.databinding.ActivityJobStatusBindingImpl;
import com.talvovan.app.databinding.ActivityKnetPaymentBindingImpl;
import com.talvovan.app.databinding.ActivityLargeDialogBindingImpl;
import com.talvovan.app.databinding.ActivityMainBindingImpl;
import com.talvovan.app.databinding.ActivityMyfatoorahPaymentBindingImpl;
import com.talvovan.app.databinding.ActivityOnboardingBindingImpl;
import com.talvovan.app.databinding.ActivityOnlinePaymentBindingImpl;
import com.talvovan.app.databinding.ActivityPayInvoicesBindingImpl;
import com.talvovan.app.databinding.ActivityPaymentDialogBindingImpl;
import com.talvovan.app.databinding.ActivityPickupDeliveryBindingImpl;
import com.talvovan.app.databinding.ActivityProvinceBindingImpl;
import com.talvovan.app.databinding.ActivityRateBindingImpl;
import com.talvovan.app.databinding.ActivityRecoverPasswordBindingImpl;
import com.talvovan.app.databinding.ActivityReferralBindingImpl;
import com.talvovan.app.databinding.ActivityReviewsBindingImpl;
import com.talvovan.app.databinding.ActivityRouteEstimateDialogBindingImpl;
import com.talvovan.app.databinding.ActivityScheduleBindingImpl;
import com.talvovan.app.databinding.ActivitySelectAddressBindingImpl;
import com.talvovan.app.databinding.ActivitySelectLanguageBindingImpl;
import com.talvovan.app.databinding.ActivitySelectRegionBindingImpl;
import com.talvovan.app.databinding.ActivitySelectSpecializationBindingImpl;
import com.talvovan.app.databinding.ActivityServiceSelectorBindingImpl;
import com.talvovan.app.databinding.ActivitySetPasswordBindingImpl;
import com.talvovan.app.databinding.ActivitySettingsBindingImpl;
import com.talvovan.app.databinding.ActivityShowcaseBindingImpl;
import com.talvovan.app.databinding.ActivitySimpleDialogBindingImpl;
import com.talvovan.app.databinding.ActivitySimpleInvoiceBindingImpl;
import com.talvovan.app.databinding.ActivityTapPaymentBindingImpl;
import com.talvovan.app.databinding.AdditionalFeeSubtotalBindingImpl;
import com.talvovan.app.databinding.AddressLayoutBindingImpl;
import com.talvovan.app.databinding.AppliedDiscountItemBindingImpl;
import com.talvovan.app.databinding.DeliverySubtotalBindingImpl;
import com.talvovan.app.databinding.DynamicAddressLayoutBindingImpl;
import com.talvovan.app.databinding.FeeSummaryListItemBindingImpl;
import com.talvovan.app.databinding.FollowUpStatusListItemBindingImpl;
import com.talvovan.app.databinding.FragmentActiveJobsBindingImpl;
import com.talvovan.app.databinding.FragmentAttachmentBindingImpl;
import com.talvovan.app.databinding.FragmentCalendarBindingImpl;
import com.talvovan.app.databinding.FragmentChooseConfirmationMethodBindingImpl;
import com.talvovan.app.databinding.FragmentDispatchTimeSelectorBindingImpl;
import com.talvovan.app.databinding.FragmentEnterEmailBindingImpl;
import com.talvovan.app.databinding.FragmentEnterPhoneNumberBindingImpl;
import com.talvovan.app.databinding.FragmentGeolocationBindingImpl;
import com.talvovan.app.databinding.FragmentHistoryBindingImpl;
import com.talvovan.app.databinding.FragmentJobDetailsBindingImpl;
import com.talvovan.app.databinding.FragmentListedBindingImpl;
import com.talvovan.app.databinding.FragmentLocationBindingImpl;
import com.talvovan.app.databinding.FragmentOnboardingBindingImpl;
import com.talvovan.app.databinding.FragmentPickupDeliveryBindingImpl;
import com.talvovan.app.databinding.FragmentProfileBindingImpl;
import com.talvovan.app.databinding.FragmentProvinceBindingImpl;
import com.talvovan.app.databinding.FragmentScheduleBindingImpl;
import com.talvovan.app.databinding.FragmentScheduledJobsBindingImpl;
import com.talvovan.app.databinding.FragmentSelectCountryCityBindingImpl;
import com.talvovan.app.databinding.FragmentSendActivationCodeBindingImpl;
import com.talvovan.app.databinding.FragmentSetPasswordBindingImpl;
import com.talvovan.app.databinding.FragmentSignInBindingImpl;
import com.talvovan.app.databinding.FragmentSummaryBindingImpl;
import com.talvovan.app.databinding.ItemAddNoteAttachmentBindingImpl;
import com.talvovan.app.databinding.ItemAddressButtonBindingImpl;
import com.talvovan.app.databinding.ItemAddressFieldBindingImpl;
import com.talvovan.app.databinding.ItemAddressMapBindingImpl;
import com.talvovan.app.databinding.ItemAllCashInvoicesBindingImpl;
import com.talvovan.app.databinding.ItemAllInvoicesBindingImpl;
import com.talvovan.app.databinding.ItemCalendarDayBindingImpl;
import com.talvovan.app.databinding.ItemCalendarHeaderBindingImpl;
import com.talvovan.app.databinding.ItemCalendarMonthBindingImpl;
import com.talvovan.app.databinding.ItemCalendarMonthTitleBindingImpl;
import com.talvovan.app.databinding.ItemCalendarSeparatorBindingImpl;
import com.talvovan.app.databinding.ItemCashInvoiceBindingImpl;
import com.talvovan.app.databinding.ItemDialogButtonBindingImpl;
import com.talvovan.app.databinding.ItemDialogButtonSecondaryBindingImpl;
import com.talvovan.app.databinding.ItemErrorLoadingBindingImpl;
import com.talvovan.app.databinding.ItemInvoiceBindingImpl;
import com.talvovan.app.databinding.ItemIssueWithFeaturesBindingImpl;
import com.talvovan.app.databinding.ItemLoadingPlaceholderBindingImpl;
import com.talvovan.app.databinding.ItemPaymentOptionBindingImpl;
import com.talvovan.app.databinding.ItemProfileServicesBindingImpl;
import com.talvovan.app.databinding.ItemReviewBindingImpl;
import com.talvovan.app.databinding.ItemSelectCityBindingImpl;
import com.talvovan.app.databinding.ItemSelectCountryBindingImpl;
import com.talvovan.app.databinding.ItemSelectRegionSeparatorBindingImpl;
import com.talvovan.app.databinding.ItemShowcaseContentBindingImpl;
import com.talvovan.app.databinding.ItemShowcasePanel2BindingImpl;
import com.talvovan.app.databinding.ItemShowcasePanel3BindingImpl;
import com.talvovan.app.databinding.ItemShowcasePanelBindingImpl;
import com.talvovan.app.databinding.JobItemLayoutBindingImpl;
import com.talvovan.app.databinding.JobStatusListItemBindingImpl;
import com.talvovan.app.databinding.PaymentSectionLayoutBindingImpl;
import com.talvovan.app.databinding.ProvinceContentItemLayoutBindingImpl;
import com.talvovan.app.databinding.ProvinceHeaderItemLayoutBindingImpl;
import com.talvovan.app.databinding.SelectAddressItemLayoutBindingImpl;
import com.talvovan.app.databinding.ShortAddressViewBindingImpl;
import com.talvovan.app.databinding.SimpleIssueItemBindingImpl;
import com.talvovan.app.databinding.SummaryHeadListItemBindingImpl;
import com.talvovan.app.databinding.SummaryIssueListItemBindingImpl;
import com.talvovan.app.databinding.SummaryZoneFeeItemBindingImpl;
import com.talvovan.app.databinding.TechJobItemLayoutBindingImpl;
import com.talvovan.app.databinding.UnitListItemBindingImpl;
import com.talvovan.app.databinding.UnitsIssuesSubtotalBindingImpl;
import com.talvovan.app.databinding.ViewAttachmentViewerBindingImpl;
import com.talvovan.app.databinding.ViewCashbackInfoBindingImpl;
import com.talvovan.app.databinding.ViewCashbackRowBindingImpl;
import com.talvovan.app.databinding.ViewFollowUpChooserBindingImpl;
import com.talvovan.app.databinding.ViewImageChooserBindingImpl;
import com.talvovan.app.databinding.ViewInAppCreditsBindingImpl;
import com.talvovan.app.databinding.ViewInvoiceDiscountsBindingImpl;
import com.talvovan.app.databinding.ViewJobDetailsContentBindingImpl;
import com.talvovan.app.databinding.ViewJobNoteBindingImpl;
import com.talvovan.app.databinding.ViewLoadingErrorBindingImpl;
import com.talvovan.app.databinding.ViewOnlineStatusSwitcherBindingImpl;
import com.talvovan.app.databinding.ViewOnlineStatusSwitcherBindingV23Impl;
import com.talvovan.app.databinding.ViewPayInvoicesInvoiceRowBindingImpl;
import com.talvovan.app.databinding.ViewPhoneNumberCodeBindingImpl;
import com.talvovan.app.databinding.ViewProfileContentBindingImpl;
import com.talvovan.app.databinding.ViewReferralBanner2BindingImpl;
import com.talvovan.app.databinding.ViewReferralBannerBindingImpl;
import com.talvovan.app.databinding.ViewSeveralInvoicesDetailBindingImpl;
import com.talvovan.app.databinding.YieldViewLargeScreenWithCircleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The answers of this mapper rest on four tables that must stay in step: the LAYOUT_ constants,
 * the puts into INTERNAL_LAYOUT_ID_LOOKUP, the case labels in the three helper methods, and the
 * tag keys in InnerLayoutIdLookup. Adding a layout means a new constant, a put, a case in the
 * helper whose range covers the new id, and a tag entry. Leaving out the put makes getDataBinder
 * return null for that layout, leaving out the case does the same from inside the helper, and
 * leaving out the tag entry makes getLayoutId return 0 for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get answers 0 for a key it does not hold, and
   * getDataBinder reads that 0 as "not one of these layouts" through its localizedLayoutId > 0
   * test. Giving activity_add_note the id 0 would make it indistinguishable from an unknown
   * resource id, so its binding would never be built and getDataBinder would silently return null
   * for it.
   */
  private static final int LAYOUT_ACTIVITYADDNOTE = 1;

  /**
   * The numbering follows the order of the layout file names, so activity_attachment_viewer gets 2
   * right after activity_add_note's 1, since 'd' comes before 't'. Inserting a new name partway
   * through would shift every later id by one and can push a layout across a 50-id boundary, for
   * example item_showcase_content from 100 to 101, which would then require moving its case from
   * internalGetViewDataBinding1 into internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ACTIVITYATTACHMENTVIEWER = 2;

  private static final int LAYOUT_ACTIVITYCASHINVOICES = 3;

  private static final int LAYOUT_ACTIVITYCLIENTINVOICES = 4;

  private static final int LAYOUT_ACTIVITYCONFIGURABLEDIALOG = 5;

  private static final int LAYOUT_ACTIVITYCUSTOMVIEWDIALOG = 6;

  private static final int LAYOUT_ACTIVITYDATADOWNLOAD = 7;

  private static final int LAYOUT_ACTIVITYDELETEACCOUNT = 8;

  private static final int LAYOUT_ACTIVITYDEVELOPER = 9;

  private static final int LAYOUT_ACTIVITYEDITADDRESS = 10;

  private static final int LAYOUT_ACTIVITYFOLLOWUPSTATUS = 11;

  private static final int LAYOUT_ACTIVITYGEOLOCATION = 12;

  private static final int LAYOUT_ACTIVITYINVOICE = 13;

  private static final int LAYOUT_ACTIVITYJOBBUILDER = 14;

  private static final int LAYOUT_ACTIVITYJOBDETAILS = 15;

  private static final int LAYOUT_ACTIVITYJOBDETAILSROUTER = 16;

  private static final int LAYOUT_ACTIVITYJOBDIALOG = 17;

  private static final int LAYOUT_ACTIVITYJOBSTATUS = 18;

  private static final int LAYOUT_ACTIVITYKNETPAYMENT = 19;

  private static final int LAYOUT_ACTIVITYLARGEDIALOG = 20;

  /**
   * activity_main's id 21 gives (21 - 1) / 50 = 0 in getDataBinder, so its case belongs in
   * internalGetViewDataBinding0; the same arithmetic decides the helper for every constant in this
   * list, and a case placed in any other helper is never reached.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 21;

  private static final int LAYOUT_ACTIVITYMYFATOORAHPAYMENT = 22;

  private static final int LAYOUT_ACTIVITYONBOARDING = 23;

  private static final int LAYOUT_ACTIVITYONLINEPAYMENT = 24;

  private static final int LAYOUT_ACTIVITYPAYINVOICES = 25;

  private static final int LAYOUT_ACTIVITYPAYMENTDIALOG = 26;

  private static final int LAYOUT_ACTIVITYPICKUPDELIVERY = 27;

  private static final int LAYOUT_ACTIVITYPROVINCE = 28;

  private static final int LAYOUT_ACTIVITYRATE = 29;

  private static final int LAYOUT_ACTIVITYRECOVERPASSWORD = 30;

  private static final int LAYOUT_ACTIVITYREFERRAL = 31;

  private static final int LAYOUT_ACTIVITYREVIEWS = 32;

  private static final int LAYOUT_ACTIVITYROUTEESTIMATEDIALOG = 33;

  private static final int LAYOUT_ACTIVITYSCHEDULE = 34;

  private static final int LAYOUT_ACTIVITYSELECTADDRESS = 35;

  private static final int LAYOUT_ACTIVITYSELECTLANGUAGE = 36;

  private static final int LAYOUT_ACTIVITYSELECTREGION = 37;

  private static final int LAYOUT_ACTIVITYSELECTSPECIALIZATION = 38;

  private static final int LAYOUT_ACTIVITYSERVICESELECTOR = 39;

  private static final int LAYOUT_ACTIVITYSETPASSWORD = 40;

  private static final int LAYOUT_ACTIVITYSETTINGS = 41;

  private static final int LAYOUT_ACTIVITYSHOWCASE = 42;

  private static final int LAYOUT_ACTIVITYSIMPLEDIALOG = 43;

  private static final int LAYOUT_ACTIVITYSIMPLEINVOICE = 44;

  private static final int LAYOUT_ACTIVITYTAPPAYMENT = 45;

  private static final int LAYOUT_ADDITIONALFEESUBTOTAL = 46;

  private static final int LAYOUT_ADDRESSLAYOUT = 47;

  private static final int LAYOUT_APPLIEDDISCOUNTITEM = 48;

  private static final int LAYOUT_DELIVERYSUBTOTAL = 49;

  /**
   * 50 is the last id of the first range: (50 - 1) / 50 = 49 / 50 = 0 in integer arithmetic. If
   * its case were moved to another helper, getDataBinder would still call
   * internalGetViewDataBinding0, find no matching label there, and return null without any
   * exception or message.
   */
  private static final int LAYOUT_DYNAMICADDRESSLAYOUT = 50;

  /**
   * 51 opens the second range, since (51 - 1) / 50 = 1; fee_summary_list_item and every id up to
   * 100 therefore must have its case in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FEESUMMARYLISTITEM = 51;

  private static final int LAYOUT_FOLLOWUPSTATUSLISTITEM = 52;

  private static final int LAYOUT_FRAGMENTACTIVEJOBS = 53;

  private static final int LAYOUT_FRAGMENTATTACHMENT = 54;

  private static final int LAYOUT_FRAGMENTCALENDAR = 55;

  private static final int LAYOUT_FRAGMENTCHOOSECONFIRMATIONMETHOD = 56;

  private static final int LAYOUT_FRAGMENTDISPATCHTIMESELECTOR = 57;

  private static final int LAYOUT_FRAGMENTENTEREMAIL = 58;

  private static final int LAYOUT_FRAGMENTENTERPHONENUMBER = 59;

  private static final int LAYOUT_FRAGMENTGEOLOCATION = 60;

  private static final int LAYOUT_FRAGMENTHISTORY = 61;

  private static final int LAYOUT_FRAGMENTJOBDETAILS = 62;

  private static final int LAYOUT_FRAGMENTLISTED = 63;

  private static final int LAYOUT_FRAGMENTLOCATION = 64;

  private static final int LAYOUT_FRAGMENTONBOARDING = 65;

  private static final int LAYOUT_FRAGMENTPICKUPDELIVERY = 66;

  private static final int LAYOUT_FRAGMENTPROFILE = 67;

  private static final int LAYOUT_FRAGMENTPROVINCE = 68;

  private static final int LAYOUT_FRAGMENTSCHEDULE = 69;

  private static final int LAYOUT_FRAGMENTSCHEDULEDJOBS = 70;

  private static final int LAYOUT_FRAGMENTSELECTCOUNTRYCITY = 71;

  private static final int LAYOUT_FRAGMENTSENDACTIVATIONCODE = 72;

  private static final int LAYOUT_FRAGMENTSETPASSWORD = 73;

  private static final int LAYOUT_FRAGMENTSIGNIN = 74;

  private static final int LAYOUT_FRAGMENTSUMMARY = 75;

  private static final int LAYOUT_ITEMADDNOTEATTACHMENT = 76;

  private static final int LAYOUT_ITEMADDRESSBUTTON = 77;

  private static final int LAYOUT_ITEMADDRESSFIELD = 78;

  private static final int LAYOUT_ITEMADDRESSMAP = 79;

  private static final int LAYOUT_ITEMALLCASHINVOICES = 80;

  private static final int LAYOUT_ITEMALLINVOICES = 81;

  private static final int LAYOUT_ITEMCALENDARDAY = 82;

  private static final int LAYOUT_ITEMCALENDARHEADER = 83;

  private static final int LAYOUT_ITEMCALENDARMONTH = 84;

  private static final int LAYOUT_ITEMCALENDARMONTHTITLE = 85;

  private static final int LAYOUT_ITEMCALENDARSEPARATOR = 86;

  private static final int LAYOUT_ITEMCASHINVOICE = 87;

  private static final int LAYOUT_ITEMDIALOGBUTTON = 88;

  private static final int LAYOUT_ITEMDIALOGBUTTONSECONDARY = 89;

  private static final int LAYOUT_ITEMERRORLOADING = 90;

  private static final int LAYOUT_ITEMINVOICE = 91;

  private static final int LAYOUT_ITEMISSUEWITHFEATURES = 92;

  private static final int LAYOUT_ITEMLOADINGPLACEHOLDER = 93;

  private static final int LAYOUT_ITEMPAYMENTOPTION = 94;

  private static final int LAYOUT_ITEMPROFILESERVICES = 95;

  private static final int LAYOUT_ITEMREVIEW = 96;

  private static final int LAYOUT_ITEMSELECTCITY = 97;

  private static final int LAYOUT_ITEMSELECTCOUNTRY = 98;

  private static final int LAYOUT_ITEMSELECTREGIONSEPARATOR = 99;

  /**
   * 100 still falls in the second range: (100 - 1) / 50 = 99 / 50 = 1, because integer division
   * drops the remainder instead of rounding up.
   */
  private static final int LAYOUT_ITEMSHOWCASECONTENT = 100;

  /**
   * 101 opens the third range, (101 - 1) / 50 = 2, served by internalGetViewDataBinding2. The next
   * two ids follow the layout names item_showcase_panel2 and item_showcase_panel3, even though
   * their binding classes appear in the other order in the import list.
   */
  private static final int LAYOUT_ITEMSHOWCASEPANEL = 101;

  private static final int LAYOUT_ITEMSHOWCASEPANEL2 = 102;

  private static final int LAYOUT_ITEMSHOWCASEPANEL3 = 103;

  private static final int LAYOUT_JOBITEMLAYOUT = 104;

  private static final int LAYOUT_JOBSTATUSLISTITEM = 105;

  private static final int LAYOUT_PAYMENTSECTIONLAYOUT = 106;

  private static final int LAYOUT_PROVINCECONTENTITEMLAYOUT = 107;

  private static final int LAYOUT_PROVINCEHEADERITEMLAYOUT = 108;

  private static final int LAYOUT_SELECTADDRESSITEMLAYOUT = 109;

  private static final int LAYOUT_SHORTADDRESSVIEW = 110;

  private static final int LAYOUT_SIMPLEISSUEITEM = 111;

  private static final int LAYOUT_SUMMARYHEADLISTITEM = 112;

  private static final int LAYOUT_SUMMARYISSUELISTITEM = 113;

  private static final int LAYOUT_SUMMARYZONEFEEITEM = 114;

  private static final int LAYOUT_TECHJOBITEMLAYOUT = 115;

  private static final int LAYOUT_UNITLISTITEM = 116;

  private static final int LAYOUT_UNITSISSUESSUBTOTAL = 117;

  private static final int LAYOUT_VIEWATTACHMENTVIEWER = 118;

  private static final int LAYOUT_VIEWCASHBACKINFO = 119;

  private static final int LAYOUT_VIEWCASHBACKROW = 120;

  private static final int LAYOUT_VIEWFOLLOWUPCHOOSER = 121;

  private static final int LAYOUT_VIEWIMAGECHOOSER = 122;

  private static final int LAYOUT_VIEWINAPPCREDITS = 123;

  private static final int LAYOUT_VIEWINVOICEDISCOUNTS = 124;

  private static final int LAYOUT_VIEWJOBDETAILSCONTENT = 125;

  private static final int LAYOUT_VIEWJOBNOTE = 126;

  private static final int LAYOUT_VIEWLOADINGERROR = 127;

  /**
   * One internal id covers view_online_status_switcher even though two binding classes can come
   * out of it; the choice between them is made by the view's tag inside
   * internalGetViewDataBinding2, not by this number, so no second constant exists for the other
   * folder copy.
   */
  private static final int LAYOUT_VIEWONLINESTATUSSWITCHER = 128;

  private static final int LAYOUT_VIEWPAYINVOICESINVOICEROW = 129;

  private static final int LAYOUT_VIEWPHONENUMBERCODE = 130;

  private static final int LAYOUT_VIEWPROFILECONTENT = 131;

  private static final int LAYOUT_VIEWREFERRALBANNER = 132;

  private static final int LAYOUT_VIEWREFERRALBANNER2 = 133;

  private static final int LAYOUT_VIEWSEVERALINVOICESDETAIL = 134;

  /**
   * The highest id, equal to the capacity given to INTERNAL_LAYOUT_ID_LOOKUP; (135 - 1) / 50 = 2
   * places it in the last helper. An id of 151 or above would give 3, which getDataBinder's switch
   * has no case for, so such an id would also need a matching branch there and a helper holding
   * its case.
   */
  private static final int LAYOUT_YIELDVIEWLARGESCREENWITHCIRCLE = 135;

  /**
   * Translates the R.layout resource ids that callers pass as layoutId, which are not small
   * consecutive numbers, into the internal ids above so that the helpers can switch on the LAYOUT_
   * constants. The capacity 135 equals the number of puts below, one per layout resource;
   * view_online_status_switcher needs only one entry although it has two tag forms.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(135);

  static {
    // Key is the resource id, value the internal id. A second put with the same key would
    // overwrite the first, so each resource id appears once here and each internal id from 1 to
    // 135 is used by exactly one put, in ascending order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.activity_add_note, LAYOUT_ACTIVITYADDNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.activity_attachment_viewer, LAYOUT_ACTIVITYATTACHMENTVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.activity_cash_invoices, LAYOUT_ACTIVITYCASHINVOICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.activity_client_invoices, LAYOUT_ACTIVITYCLIENTINVOICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.activity_configurable_dialog, LAYOUT_ACTIVITYCONFIGURABLEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.activity_custom_view_dialog, LAYOUT_ACTIVITYCUSTOMVIEWDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.activity_data_download, LAYOUT_ACTIVITYDATADOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.activity_delete_account, LAYOUT_ACTIVITYDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.activity_developer, LAYOUT_ACTIVITYDEVELOPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.activity_edit_address, LAYOUT_ACTIVITYEDITADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.activity_follow_up_status, LAYOUT_ACTIVITYFOLLOWUPSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.activity_geolocation, LAYOUT_ACTIVITYGEOLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.activity_invoice, LAYOUT_ACTIVITYINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.activity_job_builder, LAYOUT_ACTIVITYJOBBUILDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.activity_job_details, LAYOUT_ACTIVITYJOBDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.activity_job_details_router, LAYOUT_ACTIVITYJOBDETAILSROUTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.activity_job_dialog, LAYOUT_ACTIVITYJOBDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.activity_job_status, LAYOUT_ACTIVITYJOBSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.activity_knet_payment, LAYOUT_ACTIVITYKNETPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.activity_large_dialog, LAYOUT_ACTIVITYLARGEDIALOG);
    // Worked lookup: getDataBinder(component, view, R.layout.activity_main) reads 21 from this
    // entry, picks the first helper, and internalGetViewDataBinding0 then requires the view's tag
    // to equal "layout/activity_main_0" before it builds an ActivityMainBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.activity_myfatoorah_payment, LAYOUT_ACTIVITYMYFATOORAHPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.activity_online_payment, LAYOUT_ACTIVITYONLINEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.activity_pay_invoices, LAYOUT_ACTIVITYPAYINVOICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.activity_payment_dialog, LAYOUT_ACTIVITYPAYMENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.activity_pickup_delivery, LAYOUT_ACTIVITYPICKUPDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.activity_province, LAYOUT_ACTIVITYPROVINCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.activity_rate, LAYOUT_ACTIVITYRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.activity_recover_password, LAYOUT_ACTIVITYRECOVERPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.activity_referral, LAYOUT_ACTIVITYREFERRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.activity_reviews, LAYOUT_ACTIVITYREVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.activity_route_estimate_dialog, LAYOUT_ACTIVITYROUTEESTIMATEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.activity_schedule, LAYOUT_ACTIVITYSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.activity_select_address, LAYOUT_ACTIVITYSELECTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.activity_select_language, LAYOUT_ACTIVITYSELECTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.activity_select_region, LAYOUT_ACTIVITYSELECTREGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.activity_select_specialization, LAYOUT_ACTIVITYSELECTSPECIALIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.activity_service_selector, LAYOUT_ACTIVITYSERVICESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.activity_set_password, LAYOUT_ACTIVITYSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.activity_showcase, LAYOUT_ACTIVITYSHOWCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.activity_simple_dialog, LAYOUT_ACTIVITYSIMPLEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.activity_simple_invoice, LAYOUT_ACTIVITYSIMPLEINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.activity_tap_payment, LAYOUT_ACTIVITYTAPPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.additional_fee_subtotal, LAYOUT_ADDITIONALFEESUBTOTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.address_layout, LAYOUT_ADDRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.applied_discount_item, LAYOUT_APPLIEDDISCOUNTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.delivery_subtotal, LAYOUT_DELIVERYSUBTOTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.dynamic_address_layout, LAYOUT_DYNAMICADDRESSLAYOUT);
    // From fee_summary_list_item, internal id 51, onward these entries route to
    // internalGetViewDataBinding1 instead of the first helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.fee_summary_list_item, LAYOUT_FEESUMMARYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.follow_up_status_list_item, LAYOUT_FOLLOWUPSTATUSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.fragment_active_jobs, LAYOUT_FRAGMENTACTIVEJOBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.fragment_attachment, LAYOUT_FRAGMENTATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.fragment_calendar, LAYOUT_FRAGMENTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.fragment_choose_confirmation_method, LAYOUT_FRAGMENTCHOOSECONFIRMATIONMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.fragment_dispatch_time_selector, LAYOUT_FRAGMENTDISPATCHTIMESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.fragment_enter_email, LAYOUT_FRAGMENTENTEREMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.fragment_enter_phone_number, LAYOUT_FRAGMENTENTERPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.fragment_geolocation, LAYOUT_FRAGMENTGEOLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.fragment_job_details, LAYOUT_FRAGMENTJOBDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.fragment_listed, LAYOUT_FRAGMENTLISTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.fragment_location, LAYOUT_FRAGMENTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.fragment_onboarding, LAYOUT_FRAGMENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.fragment_pickup_delivery, LAYOUT_FRAGMENTPICKUPDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.fragment_province, LAYOUT_FRAGMENTPROVINCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.fragment_schedule, LAYOUT_FRAGMENTSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.fragment_scheduled_jobs, LAYOUT_FRAGMENTSCHEDULEDJOBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.fragment_select_country_city, LAYOUT_FRAGMENTSELECTCOUNTRYCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.fragment_send_activation_code, LAYOUT_FRAGMENTSENDACTIVATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.fragment_set_password, LAYOUT_FRAGMENTSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.fragment_sign_in, LAYOUT_FRAGMENTSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.fragment_summary, LAYOUT_FRAGMENTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.item_add_note_attachment, LAYOUT_ITEMADDNOTEATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.item_address_button, LAYOUT_ITEMADDRESSBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.item_address_field, LAYOUT_ITEMADDRESSFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.item_address_map, LAYOUT_ITEMADDRESSMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.item_all_cash_invoices, LAYOUT_ITEMALLCASHINVOICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.item_all_invoices, LAYOUT_ITEMALLINVOICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.item_calendar_day, LAYOUT_ITEMCALENDARDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.item_calendar_header, LAYOUT_ITEMCALENDARHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.item_calendar_month, LAYOUT_ITEMCALENDARMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.item_calendar_month_title, LAYOUT_ITEMCALENDARMONTHTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.item_calendar_separator, LAYOUT_ITEMCALENDARSEPARATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.item_cash_invoice, LAYOUT_ITEMCASHINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.item_dialog_button, LAYOUT_ITEMDIALOGBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.item_dialog_button_secondary, LAYOUT_ITEMDIALOGBUTTONSECONDARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.item_error_loading, LAYOUT_ITEMERRORLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.item_invoice, LAYOUT_ITEMINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.item_issue_with_features, LAYOUT_ITEMISSUEWITHFEATURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.item_loading_placeholder, LAYOUT_ITEMLOADINGPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.item_payment_option, LAYOUT_ITEMPAYMENTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.item_profile_services, LAYOUT_ITEMPROFILESERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.item_review, LAYOUT_ITEMREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.item_select_city, LAYOUT_ITEMSELECTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.item_select_country, LAYOUT_ITEMSELECTCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.item_select_region_separator, LAYOUT_ITEMSELECTREGIONSEPARATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.item_showcase_content, LAYOUT_ITEMSHOWCASECONTENT);
    // item_showcase_panel, internal id 101, is the first entry served by
    // internalGetViewDataBinding2; the remaining puts in this block all land in that helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.item_showcase_panel, LAYOUT_ITEMSHOWCASEPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.item_showcase_panel2, LAYOUT_ITEMSHOWCASEPANEL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.item_showcase_panel3, LAYOUT_ITEMSHOWCASEPANEL3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.job_item_layout, LAYOUT_JOBITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.job_status_list_item, LAYOUT_JOBSTATUSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.payment_section_layout, LAYOUT_PAYMENTSECTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.province_content_item_layout, LAYOUT_PROVINCECONTENTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.province_header_item_layout, LAYOUT_PROVINCEHEADERITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.select_address_item_layout, LAYOUT_SELECTADDRESSITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.short_address_view, LAYOUT_SHORTADDRESSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.simple_issue_item, LAYOUT_SIMPLEISSUEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.summary_head_list_item, LAYOUT_SUMMARYHEADLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.summary_issue_list_item, LAYOUT_SUMMARYISSUELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.summary_zone_fee_item, LAYOUT_SUMMARYZONEFEEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.tech_job_item_layout, LAYOUT_TECHJOBITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.unit_list_item, LAYOUT_UNITLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.units_issues_subtotal, LAYOUT_UNITSISSUESSUBTOTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.view_attachment_viewer, LAYOUT_VIEWATTACHMENTVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.view_cashback_info, LAYOUT_VIEWCASHBACKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.view_cashback_row, LAYOUT_VIEWCASHBACKROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.view_follow_up_chooser, LAYOUT_VIEWFOLLOWUPCHOOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.view_image_chooser, LAYOUT_VIEWIMAGECHOOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.view_in_app_credits, LAYOUT_VIEWINAPPCREDITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.view_invoice_discounts, LAYOUT_VIEWINVOICEDISCOUNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.view_job_details_content, LAYOUT_VIEWJOBDETAILSCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.view_job_note, LAYOUT_VIEWJOBNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.view_loading_error, LAYOUT_VIEWLOADINGERROR);
    // The default-folder copy and the v23 copy of this layout share one R.layout constant, since
    // Android gives all qualified variants of one resource name a single id, so this one put
    // covers views inflated from either copy.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.view_online_status_switcher, LAYOUT_VIEWONLINESTATUSSWITCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.view_pay_invoices_invoice_row, LAYOUT_VIEWPAYINVOICESINVOICEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.view_phone_number_code, LAYOUT_VIEWPHONENUMBERCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.view_profile_content, LAYOUT_VIEWPROFILECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.view_referral_banner, LAYOUT_VIEWREFERRALBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.view_referral_banner_2, LAYOUT_VIEWREFERRALBANNER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.view_several_invoices_detail, LAYOUT_VIEWSEVERALINVOICESDETAIL);
    // Last entry, internal id 135; nothing in this class writes to the table after this static
    // block finishes, so every later lookup sees exactly these 135 pairs.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvovan.app.R.layout.yield_view_large_screen_with_circle, LAYOUT_YIELDVIEWLARGESCREENWITHCIRCLE);
  }

  /**
   * Builds bindings for internal ids 1 to 50. A matching id is checked against the single tag its
   * layout's root carries; on a match the binding is constructed from the given component and
   * view, on a mismatch an IllegalArgumentException is thrown. An id outside 1 to 50 matches no
   * label and falls through to the final null, which getDataBinder returns unchanged. Every branch
   * either returns or throws, so no case falls into the next.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    // The labels here are the LAYOUT_ constants 1 through 50, consecutive and one per case; the
    // resource id itself never reaches this switch.
    switch(internalId) {
      // Worked case: with tag "layout/activity_add_note_0" a new ActivityAddNoteBindingImpl is
      // returned; with tag "layout/activity_main_0" and this id, the resource id and the root tag
      // name different layouts and the throw below runs.
      case LAYOUT_ACTIVITYADDNOTE: {
        // The literal is the receiver of equals, so a tag that is some other string, or not a
        // String at all, simply yields false instead of raising ClassCastException or
        // NullPointerException; getDataBinder has already rejected a null tag before calling this
        // helper.
        if ("layout/activity_add_note_0".equals(tag)) {
          return new ActivityAddNoteBindingImpl(component, view);
        }
        // String concatenation calls the tag's toString, so the message shows what the view
        // actually carried, e.g. "Received: layout/activity_rate_0" when a view inflated from
        // activity_rate is bound as activity_add_note.
        throw new IllegalArgumentException("The tag for activity_add_note is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYATTACHMENTVIEWER: {
        if ("layout/activity_attachment_viewer_0".equals(tag)) {
          return new ActivityAttachmentViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_attachment_viewer is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCASHINVOICES: {
        if ("layout/activity_cash_invoices_0".equals(tag)) {
          return new ActivityCashInvoicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cash_invoices is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCLIENTINVOICES: {
        if ("layout/activity_client_invoices_0".equals(tag)) {
          return new ActivityClientInvoicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_client_invoices is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCONFIGURABLEDIALOG: {
        if ("layout/activity_configurable_dialog_0".equals(tag)) {
          return new ActivityConfigurableDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_configurable_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCUSTOMVIEWDIALOG: {
        if ("layout/activity_custom_view_dialog_0".equals(tag)) {
          return new ActivityCustomViewDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_custom_view_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYDATADOWNLOAD: {
        if ("layout/activity_data_download_0".equals(tag)) {
          return new ActivityDataDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_data_download is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYDELETEACCOUNT: {
        if ("layout/activity_delete_account_0".equals(tag)) {
          return new ActivityDeleteAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delete_account is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYDEVELOPER: {
        if ("layout/activity_developer_0".equals(tag)) {
          return new ActivityDeveloperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_developer is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYEDITADDRESS: {
        if ("layout/activity_edit_address_0".equals(tag)) {
          return new ActivityEditAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_address is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYFOLLOWUPSTATUS: {
        if ("layout/activity_follow_up_status_0".equals(tag)) {
          return new ActivityFollowUpStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_follow_up_status is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYGEOLOCATION: {
        if ("layout/activity_geolocation_0".equals(tag)) {
          return new ActivityGeolocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_geolocation is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYINVOICE: {
        if ("layout/activity_invoice_0".equals(tag)) {
          return new ActivityInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYJOBBUILDER: {
        if ("layout/activity_job_builder_0".equals(tag)) {
          return new ActivityJobBuilderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_job_builder is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYJOBDETAILS: {
        if ("layout/activity_job_details_0".equals(tag)) {
          return new ActivityJobDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_job_details is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYJOBDETAILSROUTER: {
        if ("layout/activity_job_details_router_0".equals(tag)) {
          return new ActivityJobDetailsRouterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_job_details_router is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYJOBDIALOG: {
        if ("layout/activity_job_dialog_0".equals(tag)) {
          return new ActivityJobDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_job_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYJOBSTATUS: {
        if ("layout/activity_job_status_0".equals(tag)) {
          return new ActivityJobStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_job_status is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYKNETPAYMENT: {
        if ("layout/activity_knet_payment_0".equals(tag)) {
          return new ActivityKnetPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_knet_payment is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYLARGEDIALOG: {
        if ("layout/activity_large_dialog_0".equals(tag)) {
          return new ActivityLargeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_large_dialog is invalid. Received: " + tag);
      }
      // activity_main, internal id 21, sits in this first helper because (21 - 1) / 50 = 0; its
      // check and constructor follow the same pattern as every other case here.
      case LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMYFATOORAHPAYMENT: {
        if ("layout/activity_myfatoorah_payment_0".equals(tag)) {
          return new ActivityMyfatoorahPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_myfatoorah_payment is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYONBOARDING: {
        if ("layout/activity_onboarding_0".equals(tag)) {
          return new ActivityOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYONLINEPAYMENT: {
        if ("layout/activity_online_payment_0".equals(tag)) {
          return new ActivityOnlinePaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_online_payment is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPAYINVOICES: {
        if ("layout/activity_pay_invoices_0".equals(tag)) {
          return new ActivityPayInvoicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_invoices is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPAYMENTDIALOG: {
        if ("layout/activity_payment_dialog_0".equals(tag)) {
          return new ActivityPaymentDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPICKUPDELIVERY: {
        if ("layout/activity_pickup_delivery_0".equals(tag)) {
          return new ActivityPickupDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pickup_delivery is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPROVINCE: {
        if ("layout/activity_province_0".equals(tag)) {
          return new ActivityProvinceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_province is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYRATE: {
        if ("layout/activity_rate_0".equals(tag)) {
          return new ActivityRateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rate is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYRECOVERPASSWORD: {
        if ("layout/activity_recover_password_0".equals(tag)) {
          return new ActivityRecoverPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recover_password is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYREFERRAL: {
        if ("layout/activity_referral_0".equals(tag)) {
          return new ActivityReferralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_referral is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYREVIEWS: {
        if ("layout/activity_reviews_0".equals(tag)) {
          return new ActivityReviewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reviews is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYROUTEESTIMATEDIALOG: {
        if ("layout/activity_route_estimate_dialog_0".equals(tag)) {
          return new ActivityRouteEstimateDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_route_estimate_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSCHEDULE: {
        if ("layout/activity_schedule_0".equals(tag)) {
          return new ActivityScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_schedule is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSELECTADDRESS: {
        if ("layout/activity_select_address_0".equals(tag)) {
          return new ActivitySelectAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_address is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSELECTLANGUAGE: {
        if ("layout/activity_select_language_0".equals(tag)) {
          return new ActivitySelectLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_language is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSELECTREGION: {
        if ("layout/activity_select_region_0".equals(tag)) {
          return new ActivitySelectRegionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_region is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSELECTSPECIALIZATION: {
        if ("layout/activity_select_specialization_0".equals(tag)) {
          return new ActivitySelectSpecializationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_specialization is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSERVICESELECTOR: {
        if ("layout/activity_service_selector_0".equals(tag)) {
          return new ActivityServiceSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_selector is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSETPASSWORD: {
        if ("layout/activity_set_password_0".equals(tag)) {
          return new ActivitySetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSHOWCASE: {
        if ("layout/activity_showcase_0".equals(tag)) {
          return new ActivityShowcaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_showcase is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSIMPLEDIALOG: {
        if ("layout/activity_simple_dialog_0".equals(tag)) {
          return new ActivitySimpleDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_simple_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSIMPLEINVOICE: {
        if ("layout/activity_simple_invoice_0".equals(tag)) {
          return new ActivitySimpleInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_simple_invoice is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTAPPAYMENT: {
        if ("layout/activity_tap_payment_0".equals(tag)) {
          return new ActivityTapPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tap_payment is invalid. Received: " + tag);
      }
      case LAYOUT_ADDITIONALFEESUBTOTAL: {
        if ("layout/additional_fee_subtotal_0".equals(tag)) {
          return new AdditionalFeeSubtotalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for additional_fee_subtotal is invalid. Received: " + tag);
      }
      case LAYOUT_ADDRESSLAYOUT: {
        if ("layout/address_layout_0".equals(tag)) {
          return new AddressLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for address_layout is invalid. Received: " + tag);
      }
      case LAYOUT_APPLIEDDISCOUNTITEM: {
        if ("layout/applied_discount_item_0".equals(tag)) {
          return new AppliedDiscountItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for applied_discount_item is invalid. Received: " + tag);
      }
      case LAYOUT_DELIVERYSUBTOTAL: {
        if ("layout/delivery_subtotal_0".equals(tag)) {
          return new DeliverySubtotalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for delivery_subtotal is invalid. Received: " + tag);
      }
      // Last case of this helper, id 50; an id of 51 would pass every label here and reach the
      // null below, so getDataBinder sends it to internalGetViewDataBinding1 instead.
      case LAYOUT_DYNAMICADDRESSLAYOUT: {
        if ("layout/dynamic_address_layout_0".equals(tag)) {
          return new DynamicAddressLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dynamic_address_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no label in this helper. getDataBinder sends only ids 1 to 50
    // here and every one of them has a case above, so this null is hit only if a constant and its
    // case get out of step.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0 for internal ids 51 to 100: verify the tag for
   * the layout the id names, construct its binding on a match, throw IllegalArgumentException on a
   * mismatch, and fall through to null for any id outside the range.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // First id of this range: R.layout.fee_summary_list_item maps to 51, and (51 - 1) / 50 = 1
      // sends it here rather than to the first helper.
      case LAYOUT_FEESUMMARYLISTITEM: {
        if ("layout/fee_summary_list_item_0".equals(tag)) {
          return new FeeSummaryListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fee_summary_list_item is invalid. Received: " + tag);
      }
      case LAYOUT_FOLLOWUPSTATUSLISTITEM: {
        if ("layout/follow_up_status_list_item_0".equals(tag)) {
          return new FollowUpStatusListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for follow_up_status_list_item is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTACTIVEJOBS: {
        if ("layout/fragment_active_jobs_0".equals(tag)) {
          return new FragmentActiveJobsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_active_jobs is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTATTACHMENT: {
        if ("layout/fragment_attachment_0".equals(tag)) {
          return new FragmentAttachmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_attachment is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCALENDAR: {
        if ("layout/fragment_calendar_0".equals(tag)) {
          return new FragmentCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCHOOSECONFIRMATIONMETHOD: {
        if ("layout/fragment_choose_confirmation_method_0".equals(tag)) {
          return new FragmentChooseConfirmationMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_confirmation_method is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTDISPATCHTIMESELECTOR: {
        if ("layout/fragment_dispatch_time_selector_0".equals(tag)) {
          return new FragmentDispatchTimeSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dispatch_time_selector is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTENTEREMAIL: {
        if ("layout/fragment_enter_email_0".equals(tag)) {
          return new FragmentEnterEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_enter_email is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTENTERPHONENUMBER: {
        if ("layout/fragment_enter_phone_number_0".equals(tag)) {
          return new FragmentEnterPhoneNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_enter_phone_number is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTGEOLOCATION: {
        if ("layout/fragment_geolocation_0".equals(tag)) {
          return new FragmentGeolocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_geolocation is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTHISTORY: {
        if ("layout/fragment_history_0".equals(tag)) {
          return new FragmentHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTJOBDETAILS: {
        if ("layout/fragment_job_details_0".equals(tag)) {
          return new FragmentJobDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_job_details is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTLISTED: {
        if ("layout/fragment_listed_0".equals(tag)) {
          return new FragmentListedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_listed is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTLOCATION: {
        if ("layout/fragment_location_0".equals(tag)) {
          return new FragmentLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_location is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTONBOARDING: {
        if ("layout/fragment_onboarding_0".equals(tag)) {
          return new FragmentOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPICKUPDELIVERY: {
        if ("layout/fragment_pickup_delivery_0".equals(tag)) {
          return new FragmentPickupDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pickup_delivery is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPROVINCE: {
        if ("layout/fragment_province_0".equals(tag)) {
          return new FragmentProvinceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_province is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSCHEDULE: {
        if ("layout/fragment_schedule_0".equals(tag)) {
          return new FragmentScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_schedule is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSCHEDULEDJOBS: {
        if ("layout/fragment_scheduled_jobs_0".equals(tag)) {
          return new FragmentScheduledJobsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scheduled_jobs is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSELECTCOUNTRYCITY: {
        if ("layout/fragment_select_country_city_0".equals(tag)) {
          return new FragmentSelectCountryCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_country_city is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSENDACTIVATIONCODE: {
        if ("layout/fragment_send_activation_code_0".equals(tag)) {
          return new FragmentSendActivationCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_send_activation_code is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSETPASSWORD: {
        if ("layout/fragment_set_password_0".equals(tag)) {
          return new FragmentSetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_password is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSIGNIN: {
        if ("layout/fragment_sign_in_0".equals(tag)) {
          return new FragmentSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_in is invalid. Received: " + tag);
      }
      // Worked path: R.layout.fragment_summary maps to 75, (75 - 1) / 50 = 74 / 50 = 1 selects
      // this helper, and only a root tagged "layout/fragment_summary_0" yields a
      // FragmentSummaryBindingImpl; any other tag throws below.
      case LAYOUT_FRAGMENTSUMMARY: {
        if ("layout/fragment_summary_0".equals(tag)) {
          return new FragmentSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_summary is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMADDNOTEATTACHMENT: {
        if ("layout/item_add_note_attachment_0".equals(tag)) {
          return new ItemAddNoteAttachmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_note_attachment is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMADDRESSBUTTON: {
        if ("layout/item_address_button_0".equals(tag)) {
          return new ItemAddressButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address_button is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMADDRESSFIELD: {
        if ("layout/item_address_field_0".equals(tag)) {
          return new ItemAddressFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address_field is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMADDRESSMAP: {
        if ("layout/item_address_map_0".equals(tag)) {
          return new ItemAddressMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address_map is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMALLCASHINVOICES: {
        if ("layout/item_all_cash_invoices_0".equals(tag)) {
          return new ItemAllCashInvoicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_all_cash_invoices is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMALLINVOICES: {
        if ("layout/item_all_invoices_0".equals(tag)) {
          return new ItemAllInvoicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_all_invoices is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCALENDARDAY: {
        if ("layout/item_calendar_day_0".equals(tag)) {
          return new ItemCalendarDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar_day is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCALENDARHEADER: {
        if ("layout/item_calendar_header_0".equals(tag)) {
          return new ItemCalendarHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar_header is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCALENDARMONTH: {
        if ("layout/item_calendar_month_0".equals(tag)) {
          return new ItemCalendarMonthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar_month is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCALENDARMONTHTITLE: {
        if ("layout/item_calendar_month_title_0".equals(tag)) {
          return new ItemCalendarMonthTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar_month_title is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCALENDARSEPARATOR: {
        if ("layout/item_calendar_separator_0".equals(tag)) {
          return new ItemCalendarSeparatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar_separator is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCASHINVOICE: {
        if ("layout/item_cash_invoice_0".equals(tag)) {
          return new ItemCashInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cash_invoice is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMDIALOGBUTTON: {
        if ("layout/item_dialog_button_0".equals(tag)) {
          return new ItemDialogButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_button is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMDIALOGBUTTONSECONDARY: {
        if ("layout/item_dialog_button_secondary_0".equals(tag)) {
          return new ItemDialogButtonSecondaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_button_secondary is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMERRORLOADING: {
        if ("layout/item_error_loading_0".equals(tag)) {
          return new ItemErrorLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_error_loading is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMINVOICE: {
        if ("layout/item_invoice_0".equals(tag)) {
          return new ItemInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invoice is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMISSUEWITHFEATURES: {
        if ("layout/item_issue_with_features_0".equals(tag)) {
          return new ItemIssueWithFeaturesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_issue_with_features is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMLOADINGPLACEHOLDER: {
        if ("layout/item_loading_placeholder_0".equals(tag)) {
          return new ItemLoadingPlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_loading_placeholder is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPAYMENTOPTION: {
        if ("layout/item_payment_option_0".equals(tag)) {
          return new ItemPaymentOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_option is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPROFILESERVICES: {
        if ("layout/item_profile_services_0".equals(tag)) {
          return new ItemProfileServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_services is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMREVIEW: {
        if ("layout/item_review_0".equals(tag)) {
          return new ItemReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_review is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSELECTCITY: {
        if ("layout/item_select_city_0".equals(tag)) {
          return new ItemSelectCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_city is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSELECTCOUNTRY: {
        if ("layout/item_select_country_0".equals(tag)) {
          return new ItemSelectCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_country is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSELECTREGIONSEPARATOR: {
        if ("layout/item_select_region_separator_0".equals(tag)) {
          return new ItemSelectRegionSeparatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_region_separator is invalid. Received: " + tag);
      }
      // Last case of this helper, id 100; (100 - 1) / 50 = 1 keeps it here, while id 101 already
      // moves to internalGetViewDataBinding2.
      case LAYOUT_ITEMSHOWCASECONTENT: {
        if ("layout/item_showcase_content_0".equals(tag)) {
          return new ItemShowcaseContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_showcase_content is invalid. Received: " + tag);
      }
    }
    // Like the first helper's final return, reached only when internalId has no label here; ids 51
    // to 100 all have cases above.
    return null;
  }

  /**
   * Same contract for internal ids 101 to 135. It differs from the other two helpers in one case,
   * view_online_status_switcher, where two tag strings are accepted and each leads to a different
   * binding class.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // First id of this range: item_showcase_panel maps to 101, and (101 - 1) / 50 = 2.
      case LAYOUT_ITEMSHOWCASEPANEL: {
        if ("layout/item_showcase_panel_0".equals(tag)) {
          return new ItemShowcasePanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_showcase_panel is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSHOWCASEPANEL2: {
        if ("layout/item_showcase_panel2_0".equals(tag)) {
          return new ItemShowcasePanel2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_showcase_panel2 is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSHOWCASEPANEL3: {
        if ("layout/item_showcase_panel3_0".equals(tag)) {
          return new ItemShowcasePanel3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_showcase_panel3 is invalid. Received: " + tag);
      }
      case LAYOUT_JOBITEMLAYOUT: {
        if ("layout/job_item_layout_0".equals(tag)) {
          return new JobItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for job_item_layout is invalid. Received: " + tag);
      }
      case LAYOUT_JOBSTATUSLISTITEM: {
        if ("layout/job_status_list_item_0".equals(tag)) {
          return new JobStatusListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for job_status_list_item is invalid. Received: " + tag);
      }
      case LAYOUT_PAYMENTSECTIONLAYOUT: {
        if ("layout/payment_section_layout_0".equals(tag)) {
          return new PaymentSectionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_section_layout is invalid. Received: " + tag);
      }
      case LAYOUT_PROVINCECONTENTITEMLAYOUT: {
        if ("layout/province_content_item_layout_0".equals(tag)) {
          return new ProvinceContentItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for province_content_item_layout is invalid. Received: " + tag);
      }
      case LAYOUT_PROVINCEHEADERITEMLAYOUT: {
        if ("layout/province_header_item_layout_0".equals(tag)) {
          return new ProvinceHeaderItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for province_header_item_layout is invalid. Received: " + tag);
      }
      case LAYOUT_SELECTADDRESSITEMLAYOUT: {
        if ("layout/select_address_item_layout_0".equals(tag)) {
          return new SelectAddressItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_address_item_layout is invalid. Received: " + tag);
      }
      case LAYOUT_SHORTADDRESSVIEW: {
        if ("layout/short_address_view_0".equals(tag)) {
          return new ShortAddressViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for short_address_view is invalid. Received: " + tag);
      }
      case LAYOUT_SIMPLEISSUEITEM: {
        if ("layout/simple_issue_item_0".equals(tag)) {
          return new SimpleIssueItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_issue_item is invalid. Received: " + tag);
      }
      case LAYOUT_SUMMARYHEADLISTITEM: {
        if ("layout/summary_head_list_item_0".equals(tag)) {
          return new SummaryHeadListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for summary_head_list_item is invalid. Received: " + tag);
      }
      case LAYOUT_SUMMARYISSUELISTITEM: {
        if ("layout/summary_issue_list_item_0".equals(tag)) {
          return new SummaryIssueListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for summary_issue_list_item is invalid. Received: " + tag);
      }
      case LAYOUT_SUMMARYZONEFEEITEM: {
        if ("layout/summary_zone_fee_item_0".equals(tag)) {
          return new SummaryZoneFeeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for summary_zone_fee_item is invalid. Received: " + tag);
      }
      case LAYOUT_TECHJOBITEMLAYOUT: {
        if ("layout/tech_job_item_layout_0".equals(tag)) {
          return new TechJobItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tech_job_item_layout is invalid. Received: " + tag);
      }
      case LAYOUT_UNITLISTITEM: {
        if ("layout/unit_list_item_0".equals(tag)) {
          return new UnitListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for unit_list_item is invalid. Received: " + tag);
      }
      case LAYOUT_UNITSISSUESSUBTOTAL: {
        if ("layout/units_issues_subtotal_0".equals(tag)) {
          return new UnitsIssuesSubtotalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for units_issues_subtotal is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWATTACHMENTVIEWER: {
        if ("layout/view_attachment_viewer_0".equals(tag)) {
          return new ViewAttachmentViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_attachment_viewer is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWCASHBACKINFO: {
        if ("layout/view_cashback_info_0".equals(tag)) {
          return new ViewCashbackInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_cashback_info is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWCASHBACKROW: {
        if ("layout/view_cashback_row_0".equals(tag)) {
          return new ViewCashbackRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_cashback_row is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWFOLLOWUPCHOOSER: {
        if ("layout/view_follow_up_chooser_0".equals(tag)) {
          return new ViewFollowUpChooserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_follow_up_chooser is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWIMAGECHOOSER: {
        if ("layout/view_image_chooser_0".equals(tag)) {
          return new ViewImageChooserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_image_chooser is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWINAPPCREDITS: {
        if ("layout/view_in_app_credits_0".equals(tag)) {
          return new ViewInAppCreditsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_in_app_credits is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWINVOICEDISCOUNTS: {
        if ("layout/view_invoice_discounts_0".equals(tag)) {
          return new ViewInvoiceDiscountsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_invoice_discounts is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWJOBDETAILSCONTENT: {
        if ("layout/view_job_details_content_0".equals(tag)) {
          return new ViewJobDetailsContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_job_details_content is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWJOBNOTE: {
        if ("layout/view_job_note_0".equals(tag)) {
          return new ViewJobNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_job_note is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWLOADINGERROR: {
        if ("layout/view_loading_error_0".equals(tag)) {
          return new ViewLoadingErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_loading_error is invalid. Received: " + tag);
      }
      // Internal id 128 reaches here for both copies of the layout because
      // INTERNAL_LAYOUT_ID_LOOKUP holds one entry for its resource id; only the tag on the root
      // tells the copies apart.
      case LAYOUT_VIEWONLINESTATUSSWITCHER: {
        if ("layout/view_online_status_switcher_0".equals(tag)) {
          // The two accepted strings differ only in the folder prefix, so at most one can match;
          // swapping the order of the two checks would not change any result.
          return new ViewOnlineStatusSwitcherBindingImpl(component, view);
        }
        // API 23+ variant of the same layout
        if ("layout-v23/view_online_status_switcher_0".equals(tag)) {
          // Takes the same constructor arguments as the plain class; the caller receives whichever
          // class matches the root's folder, typed only as ViewDataBinding.
          return new ViewOnlineStatusSwitcherBindingV23Impl(component, view);
        }
        // Any other tag ends here; the message names the layout but not a folder, so it reads the
        // same whichever copy was expected.
        throw new IllegalArgumentException("The tag for view_online_status_switcher is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWPAYINVOICESINVOICEROW: {
        if ("layout/view_pay_invoices_invoice_row_0".equals(tag)) {
          return new ViewPayInvoicesInvoiceRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pay_invoices_invoice_row is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWPHONENUMBERCODE: {
        if ("layout/view_phone_number_code_0".equals(tag)) {
          return new ViewPhoneNumberCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_phone_number_code is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWPROFILECONTENT: {
        if ("layout/view_profile_content_0".equals(tag)) {
          return new ViewProfileContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_profile_content is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWREFERRALBANNER: {
        if ("layout/view_referral_banner_0".equals(tag)) {
          return new ViewReferralBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_referral_banner is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWREFERRALBANNER2: {
        if ("layout/view_referral_banner_2_0".equals(tag)) {
          return new ViewReferralBanner2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_referral_banner_2 is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWSEVERALINVOICESDETAIL: {
        if ("layout/view_several_invoices_detail_0".equals(tag)) {
          return new ViewSeveralInvoicesDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_several_invoices_detail is invalid. Received: " + tag);
      }
      // Last case overall, id 135: (135 - 1) / 50 = 2.
      case LAYOUT_YIELDVIEWLARGESCREENWITHCIRCLE: {
        if ("layout/yield_view_large_screen_with_circle_0".equals(tag)) {
          return new YieldViewLargeScreenWithCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for yield_view_large_screen_with_circle is invalid. Received: " + tag);
      }
    }
    // Ids above 135 never arrive here because INTERNAL_LAYOUT_ID_LOOKUP holds no larger value, so
    // this null is reached only if a constant in this range lacks a case.
    return null;
  }

  /**
   * Single-root lookup. Returns null for a layoutId not in INTERNAL_LAYOUT_ID_LOOKUP, throws
   * RuntimeException when a mapped layout's root view has no tag, lets a helper throw
   * IllegalArgumentException when the tag names another layout, and otherwise returns a binding
   * for the view. Each successful call constructs a new binding object; nothing is cached by this
   * class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a resource id that was never put in the static block, and
    // the test below turns that 0 into a null result rather than an error.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of these, so an untagged view
      // from an unmapped layout returns null instead of throwing.
      final Object tag = view.getTag();
      // For a mapped layout a missing tag is rejected here with its own message; without this
      // check the helper's equals test would fail and the caller would get an
      // IllegalArgumentException reporting "Received: null" instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split across helper methods in chunks of 50
      switch(((localizedLayoutId - 1) / 50)) {
        // Ids 1 to 50: e.g. activity_main's 21 gives 20 / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Ids 51 to 100: e.g. fragment_summary's 75 gives 74 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Ids 101 to 135: e.g. view_online_status_switcher's 128 gives 127 / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the resource id is unmapped; a quotient of 3 or more would also land here,
    // though the highest current id, 135, gives 2.
    return null;
  }

  /**
   * Reverse direction of the tag check: given a root-view tag, returns the R.layout id of the
   * layout that carries it, or 0 when the tag is null or unknown. Android resource ids are never
   * 0, so the 0 result cannot be confused with a real layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also miss, since no null key is ever put, so the result for null is
    // 0 either way; this check answers without the lookup.
    if (tag == null) {
      // 0 is returned for both a null tag and an unknown one, so a caller cannot tell the two
      // cases apart from the result.
      return 0;
    }
    // Exact string match: "layout/view_online_status_switcher_0" and
    // "layout-v23/view_online_status_switcher_0" both return R.layout.view_online_status_switcher,
    // while a tag differing in case, folder or suffix returns null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing: returning tmpVal directly when it is null would
    // throw NullPointerException when Java converts the Integer to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Multi-root form, where the binding would span several root views and views[0] supplies the
   * tag. Its switch has no labels, so for every mapped layout with a tagged first view the result
   * is null; none of the layouts here is built through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view form; an unmapped resource id skips straight to the null
    // below without reading any tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other views in the array are not read at all.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A mapped layout whose first view is untagged still throws here, even though the switch
        // below would return nothing for it.
        throw new RuntimeException("view must have a tag");
      }
      // With no labels, the computed range number selects nothing for any id from 1 to 135.
      switch((localizedLayoutId - 1) / 50) {
      }
    }
    // Every path through this method that does not throw ends here.
    return null;
  }

  /**
   * Turns a numeric property id into its name through InnerBrLookup, e.g. 390 yields "vm" and 0
   * yields "_all". SparseArray.get returns null for a key it does not hold, so any id below 0 or
   * above 392 gives null without a range check.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Returns a new list on each call holding five newly constructed mappers: the AndroidX base
   * adapters mapper and four mappers from other binding libraries. The capacity 5 matches the five
   * add calls, and the list keeps them in the order they are added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The AndroidX base adapters mapper is added first, so it is element 0 of the returned list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The remaining entries are referenced by fully qualified name because each shares the simple
    // name DataBinderMapperImpl with this class, and Java does not allow importing a type whose
    // simple name clashes with the class being declared.
    result.add(new com.github.nitrico.lastadapter.DataBinderMapperImpl());
    result.add(new com.github.brilelio.bindable_property.DataBinderMapperImpl());
    result.add(new com.github.brilelio.databinding_property_resolver.DataBinderMapperImpl());
    result.add(new com.github.brilelio.glide_bindingadapter.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of numeric property ids for convertBrIdToString: 393 entries keyed 0 through
   * 392 with no gaps.
   */
  public static class InnerBrLookup {
    /**
     * The capacity 393 matches the entry count, so the backing arrays are sized once. Because the
     * keys are put in ascending order, each put lands at the end of SparseArray's sorted key array
     * and no existing element has to shift.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(393);

    static {
      // Key 0 is "_all", the data binding property id for a change to every property at once. Its
      // leading '_' (95) sorts before every lowercase letter (97 onward), consistent with the
      // ascending name order the following keys take.
      sKeys.put(0, "_all");
      // Ids grow by one as names ascend character by character:
      // abilityToCaterFemaleOnlyJobsVisible gets 1 and ableToCaterFemaleOnlyJobs gets 2 because at
      // the third character 'i' (105) comes before 'l' (108).
      sKeys.put(1, "abilityToCaterFemaleOnlyJobsVisible");
      sKeys.put(2, "ableToCaterFemaleOnlyJobs");
      sKeys.put(3, "accountDeletionAvailable");
      sKeys.put(4, "actionButton1Color");
      sKeys.put(5, "actionButton1Text");
      sKeys.put(6, "actionButton1Visible");
      // Digits order the numbered names: the actionButton1 entries take 4 to 6, the actionButton2
      // entries 7 to 9 and the actionButton3 entries 10 to 12, since '1' < '2' < '3';
      // actionButtonText follows at 13 because 'T' (84) is above '3' (51).
      sKeys.put(7, "actionButton2Color");
      sKeys.put(8, "actionButton2Text");
      sKeys.put(9, "actionButton2Visible");
      sKeys.put(10, "actionButton3Color");
      sKeys.put(11, "actionButton3Text");
      sKeys.put(12, "actionButton3Visible");
      sKeys.put(13, "actionButtonText");
      sKeys.put(14, "activationCode");
      sKeys.put(15, "activeInterval");
      sKeys.put(16, "activeJobsBadgeVisible");
      sKeys.put(17, "addTechToFavoritesEnabled");
      sKeys.put(18, "addTechToFavoritesVisible");
      sKeys.put(19, "address");
      sKeys.put(20, "alertsState");
      sKeys.put(21, "allInvoicesMode");
      sKeys.put(22, "appliedDiscountSectionTitle");
      sKeys.put(23, "appliedDiscountVisibility");
      sKeys.put(24, "appliedInAppCredits");
      sKeys.put(25, "appliedInAppCreditsVisible");
      sKeys.put(26, "applyInAppCredits");
      sKeys.put(27, "applyInAppCreditsVisible");
      sKeys.put(28, "area");
      sKeys.put(29, "areaError");
      sKeys.put(30, "asap");
      sKeys.put(31, "attachment");
      sKeys.put(32, "avatar");
      sKeys.put(33, "avatarLoaded");
      sKeys.put(34, "avatarSourceChooserVisible");
      sKeys.put(35, "avatarState");
      sKeys.put(36, "avatarUrl");
      sKeys.put(37, "avenue");
      sKeys.put(38, "avenueVisible");
      sKeys.put(39, "backButtonEnabled");
      sKeys.put(40, "bannerSubtitle");
      sKeys.put(41, "bannerTitle");
      sKeys.put(42, "block");
      sKeys.put(43, "blockError");
      sKeys.put(44, "bonus");
      sKeys.put(45, "bottomButtonsVisible");
      sKeys.put(46, "bottomSheetCallback");
      sKeys.put(47, "build");
      sKeys.put(48, "buttonEnabled");
      sKeys.put(49, "buttonSectionVisible");
      sKeys.put(50, "buttonText");
      sKeys.put(51, "calOffset");
      sKeys.put(52, "calState");
      // Worked lookup: convertBrIdToString(53) returns "calendarVm", and 52 returns "calState"
      // because at the fourth character 'S' (83) sorts below 'e' (101); calOffset at 51 comes
      // first since 'O' (79) is lower still.
      sKeys.put(53, "calendarVm");
      sKeys.put(54, "canCollectCash");
      sKeys.put(55, "canEditFee");
      sKeys.put(56, "canRequestPaymentTypeChange");
      sKeys.put(57, "canScheduleJob");
      sKeys.put(58, "cancelButtonText");
      sKeys.put(59, "cancelButtonVisibility");
      sKeys.put(60, "cashback");
      sKeys.put(61, "cashbackLabel");
      sKeys.put(62, "cashbackTotalVisible");
      sKeys.put(63, "cashbackValue");
      sKeys.put(64, "checkedTermsAndCond");
      sKeys.put(65, "childrenEnabled");
      sKeys.put(66, "chooserVisibility");
      sKeys.put(67, "citiesOfOperation");
      sKeys.put(68, "clickable");
      sKeys.put(69, "collectBtnEnabled");
      sKeys.put(70, "collectCashBtnVisibility");
      sKeys.put(71, "comment");
      sKeys.put(72, "companyName");
      sKeys.put(73, "companyRegNumber");
      sKeys.put(74, "confirmButtonTitle");
      sKeys.put(75, "confirmPassword");
      sKeys.put(76, "confirmPasswordError");
      sKeys.put(77, "confirmationCodeType");
      sKeys.put(78, "contactSupportShown");
      sKeys.put(79, "contentLayoutId");
      sKeys.put(80, "contentVisible");
      sKeys.put(81, "countOfPages");
      sKeys.put(82, "creditsPaymentAllowed");
      sKeys.put(83, "currency");
      sKeys.put(84, "currentLanguage");
      sKeys.put(85, "currentPageNumber");
      sKeys.put(86, "currentPassword");
      sKeys.put(87, "currentPasswordError");
      sKeys.put(88, "customStatus");
      sKeys.put(89, "dataVisible");
      sKeys.put(90, "dateTime");
      sKeys.put(91, "deliveryDateVisibility");
      sKeys.put(92, "deliveryFeeTotal");
      sKeys.put(93, "deliveryHeaderLabel");
      sKeys.put(94, "deliveryLabel");
      sKeys.put(95, "deliveryMethod");
      sKeys.put(96, "deliverySectionVisibility");
      sKeys.put(97, "deliverySubtotal");
      sKeys.put(98, "deliveryTarget");
      sKeys.put(99, "description");
      sKeys.put(100, "descriptionVisible");
      sKeys.put(101, "dialogState");
      sKeys.put(102, "discountCode");
      sKeys.put(103, "discountState");
      sKeys.put(104, "discountSubtotal");
      sKeys.put(105, "displayArea");
      sKeys.put(106, "displayBlock");
      sKeys.put(107, "displayBuilding");
      sKeys.put(108, "displayCity");
      sKeys.put(109, "displayHouse");
      sKeys.put(110, "displayLocation");
      sKeys.put(111, "displayNeighbourhood");
      sKeys.put(112, "displayOnlyArea");
      sKeys.put(113, "displayVilla");
      sKeys.put(114, "doesUserHaveAddresses");
      sKeys.put(115, "editable");
      sKeys.put(116, "editedTextFields");
      sKeys.put(117, "email");
      sKeys.put(118, "emailError");
      sKeys.put(119, "emptyPlaceHolderVisible");
      sKeys.put(120, "emptyTextVisible");
      sKeys.put(121, "emptyViewVisible");
      sKeys.put(122, "enableOpenInitialInvoice");
      sKeys.put(123, "enableRewriteBaseUrl");
      sKeys.put(124, "enableRewriteWebSocketUrl");
      sKeys.put(125, "enabled");
      // convertBrIdToString(126) returns "error"; enabled sits just before it at 125 because 'n'
      // (110) is below 'r' (114) at the second character.
      sKeys.put(126, "error");
      sKeys.put(127, "expressDeliveryFee");
      sKeys.put(128, "extraDirections");
      sKeys.put(129, "extraDirectionsVisible");
      sKeys.put(130, "fee");
      sKeys.put(131, "feePrice");
      sKeys.put(132, "feeSubtotal");
      sKeys.put(133, "filterText");
      sKeys.put(134, "firstSelectableDay");
      sKeys.put(135, "floatingHintEnabled");
      sKeys.put(136, "floor");
      sKeys.put(137, "floorVisible");
      sKeys.put(138, "followUpChooserVisible");
      sKeys.put(139, "followUpNote");
      sKeys.put(140, "followUpNoteVisibility");
      sKeys.put(141, "fragmentState");
      sKeys.put(142, "fromOffer");
      sKeys.put(143, "fromSearch");
      sKeys.put(144, "fullPhoneNumber");
      sKeys.put(145, "geolocation");
      sKeys.put(146, "geolocationError");
      sKeys.put(147, "glideConfig");
      // A name that is a prefix of another sorts first: hasAvatar takes 148 and
      // hasAvatarUpdateRequest 149.
      sKeys.put(148, "hasAvatar");
      sKeys.put(149, "hasAvatarUpdateRequest");
      sKeys.put(150, "hasCaterFemaleOnlyJobsRequest");
      sKeys.put(151, "hasDeliveryFee");
      sKeys.put(152, "hasEmailUpdateRequest");
      sKeys.put(153, "hasExpressDeliveryFee");
      sKeys.put(154, "hasGeolocation");
      sKeys.put(155, "hasInitialInvoice");
      sKeys.put(156, "hasNameUpdateRequest");
      sKeys.put(157, "hasNote");
      sKeys.put(158, "hasRegularDeliveryFee");
      sKeys.put(159, "hintText1");
      sKeys.put(160, "hintText2");
      sKeys.put(161, "house");
      sKeys.put(162, "houseError");
      // iSecondaryButtonEnabled at 163 sorts between houseError and imageChooserVisibility because
      // uppercase 'S' (83) is below lowercase 'm' (109); the order compares character codes, not
      // letters regardless of case.
      sKeys.put(163, "iSecondaryButtonEnabled");
      sKeys.put(164, "imageChooserVisibility");
      sKeys.put(165, "imageId");
      sKeys.put(166, "imageUri");
      sKeys.put(167, "inAppCreditsBalance");
      sKeys.put(168, "inAppCreditsBalanceVisible");
      sKeys.put(169, "inAppCreditsSubtotal");
      sKeys.put(170, "inAppCreditsVisible");
      sKeys.put(171, "includingVatLabel");
      sKeys.put(172, "includingVatVisibility");
      sKeys.put(173, "initialInvoiceChevronVisible");
      sKeys.put(174, "initialInvoiceId");
      sKeys.put(175, "initialInvoiceStatus");
      sKeys.put(176, "initialInvoiceStatusVisible");
      sKeys.put(177, "inputDiscountVisibility");
      sKeys.put(178, "inputVisibility");
      sKeys.put(179, "invoice");
      sKeys.put(180, "invoiceId");
      sKeys.put(181, "invoiceInfo");
      sKeys.put(182, "invoiceName");
      sKeys.put(183, "invoiceNumber");
      sKeys.put(184, "invoicePrice");
      sKeys.put(185, "invoiceStatusColor");
      sKeys.put(186, "invoiceType");
      sKeys.put(187, "isAppliedInAppCreditsVisible");
      sKeys.put(188, "isApplyInAppCreditsVisible");
      sKeys.put(189, "isBackButtonEnabled");
      sKeys.put(190, "isConfirmButtonEnabled");
      sKeys.put(191, "isDirectionButtonVisible");
      sKeys.put(192, "isInAppCreditsBalanceVisible");
      sKeys.put(193, "isInAppCreditsSubtotalVisible");
      sKeys.put(194, "isMapVisible");
      sKeys.put(195, "isOkButtonVisible");
      sKeys.put(196, "isPlaceholderVisible");
      // The same rule places isViewMode at 197 before issuesSummaryTotal at 198: at the third
      // character 'V' (86) is below 's' (115).
      sKeys.put(197, "isViewMode");
      sKeys.put(198, "issuesSummaryTotal");
      sKeys.put(199, "issuesVisibility");
      // convertBrIdToString(200) returns "item" and 201 returns "job"; the table holds only the
      // text of each name, nothing about the property's type.
      sKeys.put(200, "item");
      sKeys.put(201, "job");
      sKeys.put(202, "jobAndInvoiceIdVisible");
      sKeys.put(203, "jobCashback");
      sKeys.put(204, "jobDeliveryFee");
      sKeys.put(205, "jobId");
      sKeys.put(206, "lastPage");
      sKeys.put(207, "legacyFlow");
      sKeys.put(208, "listedJobsBadgeVisible");
      sKeys.put(209, "loaderCounter");
      sKeys.put(210, "loaderVisible");
      sKeys.put(211, "loading");
      sKeys.put(212, "loadingErrorVisible");
      sKeys.put(213, "location");
      sKeys.put(214, "marketingPrefsAvailable");
      sKeys.put(215, "minOrder");
      sKeys.put(216, "minOrderForCashback");
      sKeys.put(217, "mode");
      sKeys.put(218, "name");
      sKeys.put(219, "nameError");
      sKeys.put(220, "neighborhood");
      sKeys.put(221, "neighborhoodError");
      sKeys.put(222, "newPassword");
      sKeys.put(223, "newPasswordError");
      sKeys.put(224, "nextEnabled");
      sKeys.put(225, "note");
      sKeys.put(226, "noteActionTitle");
      sKeys.put(227, "noteTextVisibility");
      sKeys.put(228, "noteVisibility");
      sKeys.put(229, "nowOrDateAndTime");
      sKeys.put(230, "office");
      sKeys.put(231, "officeVisible");
      sKeys.put(232, "onBackButtonClick");
      sKeys.put(233, "onBackPressed");
      sKeys.put(234, "onBannerClick");
      sKeys.put(235, "onCashbackInfoClick");
      sKeys.put(236, "onCloseBannerClick");
      sKeys.put(237, "onCloseClick");
      sKeys.put(238, "onImageFromCameraSelected");
      sKeys.put(239, "onImageFromGallerySelected");
      sKeys.put(240, "onLocationConfirmed");
      sKeys.put(241, "onMyLocationClick");
      sKeys.put(242, "onOkButtonClick");
      sKeys.put(243, "onRetry");
      sKeys.put(244, "onViewDirectionClick");
      sKeys.put(245, "password");
      sKeys.put(246, "passwordError");
      sKeys.put(247, "payBtnEnabled");
      sKeys.put(248, "payButtonEnabled");
      sKeys.put(249, "payButtonTitle");
      sKeys.put(250, "payInvoiceBtnText");
      sKeys.put(251, "payInvoiceBtnVisible");
      // payInvoiceBtnText (250) and payInvoiceBtnVisible (251) come before payInvoicesBtnText
      // (252) because after the shared prefix 'B' (66) is below 's' (115).
      sKeys.put(252, "payInvoicesBtnText");
      sKeys.put(253, "paymentAvailable");
      sKeys.put(254, "paymentRequired");
      sKeys.put(255, "paymentsOptionsAvailable");
      sKeys.put(256, "phone");
      sKeys.put(257, "phoneNumber");
      sKeys.put(258, "phoneNumberError");
      sKeys.put(259, "photoSelected");
      sKeys.put(260, "pickupDateVisibility");
      sKeys.put(261, "pickupDeliveryInfo");
      sKeys.put(262, "pickupDeliveryVisibility");
      sKeys.put(263, "pickupHeaderLabel");
      sKeys.put(264, "placeholderSrc");
      sKeys.put(265, "placeholderTint");
      sKeys.put(266, "placeholderVisible");
      sKeys.put(267, "positionToScroll");
      sKeys.put(268, "price");
      sKeys.put(269, "priceFormat");
      sKeys.put(270, "priceValue");
      sKeys.put(271, "primaryBtnVisibility");
      sKeys.put(272, "primaryButtonAction");
      sKeys.put(273, "primaryButtonEnabled");
      sKeys.put(274, "primaryButtonText");
      sKeys.put(275, "profileRequestNewValue");
      sKeys.put(276, "progressBarCounter");
      sKeys.put(277, "progressBarVisible");
      sKeys.put(278, "province");
      // rate at 279 precedes rating at 280 by the prefix rule, and convertBrIdToString(280)
      // returns "rating".
      sKeys.put(279, "rate");
      sKeys.put(280, "rating");
      sKeys.put(281, "readableDate");
      sKeys.put(282, "readableDeliveryDate");
      sKeys.put(283, "readableDeliveryHours");
      sKeys.put(284, "readablePickupDate");
      sKeys.put(285, "readablePickupHours");
      sKeys.put(286, "readableTime");
      sKeys.put(287, "receiveCommercials");
      sKeys.put(288, "referralBannerInfo");
      sKeys.put(289, "referralBannerSubtitle");
      sKeys.put(290, "referralBannerTitle");
      sKeys.put(291, "referralBannerVisible");
      sKeys.put(292, "referralDetails");
      sKeys.put(293, "referralLink");
      sKeys.put(294, "refreshing");
      sKeys.put(295, "regularDeliveryFee");
      sKeys.put(296, "removeButtonVisibility");
      sKeys.put(297, "removeTechFromFavoritesEnabled");
      sKeys.put(298, "removeTechFromFavoritesVisible");
      sKeys.put(299, "requestFollowUp");
      sKeys.put(300, "requestInProgress");
      sKeys.put(301, "requestPaymentTypeChangeEnabled");
      sKeys.put(302, "requests");
      sKeys.put(303, "requiredDataEntered");
      sKeys.put(304, "resendEnabled");
      sKeys.put(305, "resendTimeoutRemainingMillies");
      sKeys.put(306, "rewriteBaseUrl");
      sKeys.put(307, "rewriteWebSocketUrl");
      sKeys.put(308, "runAppliedInAppCreditsAnimation");
      sKeys.put(309, "runLayoutAnimation");
      sKeys.put(310, "saveButtonEnabled");
      sKeys.put(311, "saveButtonVisible");
      sKeys.put(312, "scheduleTimeMessage");
      sKeys.put(313, "scheduledDateVisibility");
      sKeys.put(314, "secondaryBtnVisibility");
      sKeys.put(315, "secondaryBtnVisible");
      sKeys.put(316, "secondaryButtonAction");
      sKeys.put(317, "secondaryButtonText");
      sKeys.put(318, "selectAddressButtonVisible");
      sKeys.put(319, "selected");
      sKeys.put(320, "selectedCity");
      sKeys.put(321, "selectedDay");
      sKeys.put(322, "selectedInvoiceIds");
      sKeys.put(323, "selectedInvoices");
      sKeys.put(324, "selectedPhoneCodeIndex");
      sKeys.put(325, "selectedTotal");
      sKeys.put(326, "selection");
      sKeys.put(327, "service");
      sKeys.put(328, "showAddMoreButton");
      sKeys.put(329, "showButtons");
      sKeys.put(330, "showCashbackInfo");
      sKeys.put(331, "showCheckbox");
      sKeys.put(332, "showGetStarted");
      sKeys.put(333, "showHeaderImage");
      sKeys.put(334, "showImagePlaceholder");
      sKeys.put(335, "showIndicator");
      sKeys.put(336, "showInvoiceStatus");
      sKeys.put(337, "showLegacyOverlayButtons");
      sKeys.put(338, "showName");
      sKeys.put(339, "showOpenInitialInvoice");
      sKeys.put(340, "showOverlayButtons");
      sKeys.put(341, "showPhone");
      sKeys.put(342, "showPlaceholder");
      sKeys.put(343, "showProgressBar");
      sKeys.put(344, "showSeparator");
      sKeys.put(345, "showServiceIcon");
      sKeys.put(346, "showSkip");
      sKeys.put(347, "showSubtotal");
      sKeys.put(348, "showValidationErrors");
      sKeys.put(349, "showVendorOverlayButtons");
      sKeys.put(350, "specialFlow");
      sKeys.put(351, "state");
      sKeys.put(352, "statusText");
      sKeys.put(353, "stepsCounterText");
      sKeys.put(354, "street");
      sKeys.put(355, "streetError");
      sKeys.put(356, "submitEnabled");
      sKeys.put(357, "subtitle");
      sKeys.put(358, "subtitleCaps");
      sKeys.put(359, "subtitleColor");
      sKeys.put(360, "subtitleVisible");
      sKeys.put(361, "subtotal");
      sKeys.put(362, "subtotalVisible");
      sKeys.put(363, "technicianFavorite");
      sKeys.put(364, "text");
      sKeys.put(365, "textColor");
      sKeys.put(366, "textCounter");
      sKeys.put(367, "title");
      sKeys.put(368, "titleText");
      sKeys.put(369, "titleVisible");
      sKeys.put(370, "toggled");
      sKeys.put(371, "toolbarData");
      sKeys.put(372, "toolbarDataProvider");
      sKeys.put(373, "toolbarTitle");
      sKeys.put(374, "toolbarVisibility");
      sKeys.put(375, "total");
      sKeys.put(376, "totalVisibility");
      sKeys.put(377, "totalZero");
      sKeys.put(378, "type");
      sKeys.put(379, "unitsAvail");
      sKeys.put(380, "unpaidTotal");
      sKeys.put(381, "useSmallPadding");
      sKeys.put(382, "userBuild");
      sKeys.put(383, "userName");
      sKeys.put(384, "value");
      sKeys.put(385, "vendorTechnician");
      sKeys.put(386, "videoId");
      sKeys.put(387, "viewFollowUpStatuses");
      sKeys.put(388, "viewJobBtnVisible");
      sKeys.put(389, "viewState");
      // vm (390) follows viewState (389) since 'i' (105) comes before 'm' (109) at the second
      // character.
      sKeys.put(390, "vm");
      sKeys.put(391, "zoneFeePrice");
      // Highest key, 392; convertBrIdToString(393) therefore returns null.
      sKeys.put(392, "zoneFeeVisible");
    }

    /**
     * The class only carries its static table; the private constructor leaves no way to create an
     * instance from outside it.
     */
    private InnerBrLookup() {}
  }

  /**
   * Maps each root-view tag string to its R.layout id for getLayoutId: 136 entries, one per layout
   * plus the second, v23-folder tag of view_online_status_switcher. The keys must match the
   * literals in the three helpers character for character; changing a tag on one side only would
   * make getLayoutId and getDataBinder disagree about the same view.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity 136 up to 256 buckets and, with the default load
     * factor 0.75, resizes only past 256 × 0.75 = 192 entries, so the 136 puts below never trigger
     * a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(136);

    static {
      // Each key is the resource folder, a slash, the layout name and the suffix "_0"; the value
      // is the resource id that INTERNAL_LAYOUT_ID_LOOKUP also uses as its key. Worked example:
      // getLayoutId("layout/activity_add_note_0") returns R.layout.activity_add_note, which
      // getDataBinder maps to internal id 1.
      sKeys.put("layout/activity_add_note_0", com.talvovan.app.R.layout.activity_add_note);
      sKeys.put("layout/activity_attachment_viewer_0", com.talvovan.app.R.layout.activity_attachment_viewer);
      sKeys.put("layout/activity_cash_invoices_0", com.talvovan.app.R.layout.activity_cash_invoices);
      sKeys.put("layout/activity_client_invoices_0", com.talvovan.app.R.layout.activity_client_invoices);
      sKeys.put("layout/activity_configurable_dialog_0", com.talvovan.app.R.layout.activity_configurable_dialog);
      sKeys.put("layout/activity_custom_view_dialog_0", com.talvovan.app.R.layout.activity_custom_view_dialog);
      sKeys.put("layout/activity_data_download_0", com.talvovan.app.R.layout.activity_data_download);
      sKeys.put("layout/activity_delete_account_0", com.talvovan.app.R.layout.activity_delete_account);
      sKeys.put("layout/activity_developer_0", com.talvovan.app.R.layout.activity_developer);
      sKeys.put("layout/activity_edit_address_0", com.talvovan.app.R.layout.activity_edit_address);
      sKeys.put("layout/activity_follow_up_status_0", com.talvovan.app.R.layout.activity_follow_up_status);
      sKeys.put("layout/activity_geolocation_0", com.talvovan.app.R.layout.activity_geolocation);
      sKeys.put("layout/activity_invoice_0", com.talvovan.app.R.layout.activity_invoice);
      sKeys.put("layout/activity_job_builder_0", com.talvovan.app.R.layout.activity_job_builder);
      sKeys.put("layout/activity_job_details_0", com.talvovan.app.R.layout.activity_job_details);
      sKeys.put("layout/activity_job_details_router_0", com.talvovan.app.R.layout.activity_job_details_router);
      sKeys.put("layout/activity_job_dialog_0", com.talvovan.app.R.layout.activity_job_dialog);
      sKeys.put("layout/activity_job_status_0", com.talvovan.app.R.layout.activity_job_status);
      sKeys.put("layout/activity_knet_payment_0", com.talvovan.app.R.layout.activity_knet_payment);
      sKeys.put("layout/activity_large_dialog_0", com.talvovan.app.R.layout.activity_large_dialog);
      // getLayoutId("layout/activity_main_0") returns R.layout.activity_main, the same value the
      // outer class's static block maps to internal id 21.
      sKeys.put("layout/activity_main_0", com.talvovan.app.R.layout.activity_main);
      sKeys.put("layout/activity_myfatoorah_payment_0", com.talvovan.app.R.layout.activity_myfatoorah_payment);
      sKeys.put("layout/activity_onboarding_0", com.talvovan.app.R.layout.activity_onboarding);
      sKeys.put("layout/activity_online_payment_0", com.talvovan.app.R.layout.activity_online_payment);
      sKeys.put("layout/activity_pay_invoices_0", com.talvovan.app.R.layout.activity_pay_invoices);
      sKeys.put("layout/activity_payment_dialog_0", com.talvovan.app.R.layout.activity_payment_dialog);
      sKeys.put("layout/activity_pickup_delivery_0", com.talvovan.app.R.layout.activity_pickup_delivery);
      sKeys.put("layout/activity_province_0", com.talvovan.app.R.layout.activity_province);
      sKeys.put("layout/activity_rate_0", com.talvovan.app.R.layout.activity_rate);
      sKeys.put("layout/activity_recover_password_0", com.talvovan.app.R.layout.activity_recover_password);
      sKeys.put("layout/activity_referral_0", com.talvovan.app.R.layout.activity_referral);
      sKeys.put("layout/activity_reviews_0", com.talvovan.app.R.layout.activity_reviews);
      sKeys.put("layout/activity_route_estimate_dialog_0", com.talvovan.app.R.layout.activity_route_estimate_dialog);
      sKeys.put("layout/activity_schedule_0", com.talvovan.app.R.layout.activity_schedule);
      sKeys.put("layout/activity_select_address_0", com.talvovan.app.R.layout.activity_select_address);
      sKeys.put("layout/activity_select_language_0", com.talvovan.app.R.layout.activity_select_language);
      sKeys.put("layout/activity_select_region_0", com.talvovan.app.R.layout.activity_select_region);
      sKeys.put("layout/activity_select_specialization_0", com.talvovan.app.R.layout.activity_select_specialization);
      sKeys.put("layout/activity_service_selector_0", com.talvovan.app.R.layout.activity_service_selector);
      sKeys.put("layout/activity_set_password_0", com.talvovan.app.R.layout.activity_set_password);
      sKeys.put("layout/activity_settings_0", com.talvovan.app.R.layout.activity_settings);
      sKeys.put("layout/activity_showcase_0", com.talvovan.app.R.layout.activity_showcase);
      sKeys.put("layout/activity_simple_dialog_0", com.talvovan.app.R.layout.activity_simple_dialog);
      sKeys.put("layout/activity_simple_invoice_0", com.talvovan.app.R.layout.activity_simple_invoice);
      sKeys.put("layout/activity_tap_payment_0", com.talvovan.app.R.layout.activity_tap_payment);
      sKeys.put("layout/additional_fee_subtotal_0", com.talvovan.app.R.layout.additional_fee_subtotal);
      sKeys.put("layout/address_layout_0", com.talvovan.app.R.layout.address_layout);
      sKeys.put("layout/applied_discount_item_0", com.talvovan.app.R.layout.applied_discount_item);
      sKeys.put("layout/delivery_subtotal_0", com.talvovan.app.R.layout.delivery_subtotal);
      sKeys.put("layout/dynamic_address_layout_0", com.talvovan.app.R.layout.dynamic_address_layout);
      sKeys.put("layout/fee_summary_list_item_0", com.talvovan.app.R.layout.fee_summary_list_item);
      sKeys.put("layout/follow_up_status_list_item_0", com.talvovan.app.R.layout.follow_up_status_list_item);
      sKeys.put("layout/fragment_active_jobs_0", com.talvovan.app.R.layout.fragment_active_jobs);
      sKeys.put("layout/fragment_attachment_0", com.talvovan.app.R.layout.fragment_attachment);
      sKeys.put("layout/fragment_calendar_0", com.talvovan.app.R.layout.fragment_calendar);
      sKeys.put("layout/fragment_choose_confirmation_method_0", com.talvovan.app.R.layout.fragment_choose_confirmation_method);
      sKeys.put("layout/fragment_dispatch_time_selector_0", com.talvovan.app.R.layout.fragment_dispatch_time_selector);
      sKeys.put("layout/fragment_enter_email_0", com.talvovan.app.R.layout.fragment_enter_email);
      sKeys.put("layout/fragment_enter_phone_number_0", com.talvovan.app.R.layout.fragment_enter_phone_number);
      sKeys.put("layout/fragment_geolocation_0", com.talvovan.app.R.layout.fragment_geolocation);
      sKeys.put("layout/fragment_history_0", com.talvovan.app.R.layout.fragment_history);
      sKeys.put("layout/fragment_job_details_0", com.talvovan.app.R.layout.fragment_job_details);
      sKeys.put("layout/fragment_listed_0", com.talvovan.app.R.layout.fragment_listed);
      sKeys.put("layout/fragment_location_0", com.talvovan.app.R.layout.fragment_location);
      sKeys.put("layout/fragment_onboarding_0", com.talvovan.app.R.layout.fragment_onboarding);
      sKeys.put("layout/fragment_pickup_delivery_0", com.talvovan.app.R.layout.fragment_pickup_delivery);
      sKeys.put("layout/fragment_profile_0", com.talvovan.app.R.layout.fragment_profile);
      sKeys.put("layout/fragment_province_0", com.talvovan.app.R.layout.fragment_province);
      sKeys.put("layout/fragment_schedule_0", com.talvovan.app.R.layout.fragment_schedule);
      sKeys.put("layout/fragment_scheduled_jobs_0", com.talvovan.app.R.layout.fragment_scheduled_jobs);
      sKeys.put("layout/fragment_select_country_city_0", com.talvovan.app.R.layout.fragment_select_country_city);
      sKeys.put("layout/fragment_send_activation_code_0", com.talvovan.app.R.layout.fragment_send_activation_code);
      sKeys.put("layout/fragment_set_password_0", com.talvovan.app.R.layout.fragment_set_password);
      sKeys.put("layout/fragment_sign_in_0", com.talvovan.app.R.layout.fragment_sign_in);
      sKeys.put("layout/fragment_summary_0", com.talvovan.app.R.layout.fragment_summary);
      sKeys.put("layout/item_add_note_attachment_0", com.talvovan.app.R.layout.item_add_note_attachment);
      sKeys.put("layout/item_address_button_0", com.talvovan.app.R.layout.item_address_button);
      sKeys.put("layout/item_address_field_0", com.talvovan.app.R.layout.item_address_field);
      sKeys.put("layout/item_address_map_0", com.talvovan.app.R.layout.item_address_map);
      sKeys.put("layout/item_all_cash_invoices_0", com.talvovan.app.R.layout.item_all_cash_invoices);
      sKeys.put("layout/item_all_invoices_0", com.talvovan.app.R.layout.item_all_invoices);
      sKeys.put("layout/item_calendar_day_0", com.talvovan.app.R.layout.item_calendar_day);
      sKeys.put("layout/item_calendar_header_0", com.talvovan.app.R.layout.item_calendar_header);
      sKeys.put("layout/item_calendar_month_0", com.talvovan.app.R.layout.item_calendar_month);
      sKeys.put("layout/item_calendar_month_title_0", com.talvovan.app.R.layout.item_calendar_month_title);
      sKeys.put("layout/item_calendar_separator_0", com.talvovan.app.R.layout.item_calendar_separator);
      sKeys.put("layout/item_cash_invoice_0", com.talvovan.app.R.layout.item_cash_invoice);
      sKeys.put("layout/item_dialog_button_0", com.talvovan.app.R.layout.item_dialog_button);
      sKeys.put("layout/item_dialog_button_secondary_0", com.talvovan.app.R.layout.item_dialog_button_secondary);
      sKeys.put("layout/item_error_loading_0", com.talvovan.app.R.layout.item_error_loading);
      sKeys.put("layout/item_invoice_0", com.talvovan.app.R.layout.item_invoice);
      sKeys.put("layout/item_issue_with_features_0", com.talvovan.app.R.layout.item_issue_with_features);
      sKeys.put("layout/item_loading_placeholder_0", com.talvovan.app.R.layout.item_loading_placeholder);
      sKeys.put("layout/item_payment_option_0", com.talvovan.app.R.layout.item_payment_option);
      sKeys.put("layout/item_profile_services_0", com.talvovan.app.R.layout.item_profile_services);
      sKeys.put("layout/item_review_0", com.talvovan.app.R.layout.item_review);
      sKeys.put("layout/item_select_city_0", com.talvovan.app.R.layout.item_select_city);
      sKeys.put("layout/item_select_country_0", com.talvovan.app.R.layout.item_select_country);
      sKeys.put("layout/item_select_region_separator_0", com.talvovan.app.R.layout.item_select_region_separator);
      sKeys.put("layout/item_showcase_content_0", com.talvovan.app.R.layout.item_showcase_content);
      sKeys.put("layout/item_showcase_panel_0", com.talvovan.app.R.layout.item_showcase_panel);
      sKeys.put("layout/item_showcase_panel2_0", com.talvovan.app.R.layout.item_showcase_panel2);
      sKeys.put("layout/item_showcase_panel3_0", com.talvovan.app.R.layout.item_showcase_panel3);
      sKeys.put("layout/job_item_layout_0", com.talvovan.app.R.layout.job_item_layout);
      sKeys.put("layout/job_status_list_item_0", com.talvovan.app.R.layout.job_status_list_item);
      sKeys.put("layout/payment_section_layout_0", com.talvovan.app.R.layout.payment_section_layout);
      sKeys.put("layout/province_content_item_layout_0", com.talvovan.app.R.layout.province_content_item_layout);
      sKeys.put("layout/province_header_item_layout_0", com.talvovan.app.R.layout.province_header_item_layout);
      sKeys.put("layout/select_address_item_layout_0", com.talvovan.app.R.layout.select_address_item_layout);
      sKeys.put("layout/short_address_view_0", com.talvovan.app.R.layout.short_address_view);
      sKeys.put("layout/simple_issue_item_0", com.talvovan.app.R.layout.simple_issue_item);
      sKeys.put("layout/summary_head_list_item_0", com.talvovan.app.R.layout.summary_head_list_item);
      sKeys.put("layout/summary_issue_list_item_0", com.talvovan.app.R.layout.summary_issue_list_item);
      sKeys.put("layout/summary_zone_fee_item_0", com.talvovan.app.R.layout.summary_zone_fee_item);
      sKeys.put("layout/tech_job_item_layout_0", com.talvovan.app.R.layout.tech_job_item_layout);
      sKeys.put("layout/unit_list_item_0", com.talvovan.app.R.layout.unit_list_item);
      sKeys.put("layout/units_issues_subtotal_0", com.talvovan.app.R.layout.units_issues_subtotal);
      sKeys.put("layout/view_attachment_viewer_0", com.talvovan.app.R.layout.view_attachment_viewer);
      sKeys.put("layout/view_cashback_info_0", com.talvovan.app.R.layout.view_cashback_info);
      sKeys.put("layout/view_cashback_row_0", com.talvovan.app.R.layout.view_cashback_row);
      sKeys.put("layout/view_follow_up_chooser_0", com.talvovan.app.R.layout.view_follow_up_chooser);
      sKeys.put("layout/view_image_chooser_0", com.talvovan.app.R.layout.view_image_chooser);
      sKeys.put("layout/view_in_app_credits_0", com.talvovan.app.R.layout.view_in_app_credits);
      sKeys.put("layout/view_invoice_discounts_0", com.talvovan.app.R.layout.view_invoice_discounts);
      sKeys.put("layout/view_job_details_content_0", com.talvovan.app.R.layout.view_job_details_content);
      sKeys.put("layout/view_job_note_0", com.talvovan.app.R.layout.view_job_note);
      sKeys.put("layout/view_loading_error_0", com.talvovan.app.R.layout.view_loading_error);
      // Entry for the default-folder copy; its value equals that of the v23 entry below.
      sKeys.put("layout/view_online_status_switcher_0", com.talvovan.app.R.layout.view_online_status_switcher);
      // Second key with the same value: without it getLayoutId would return 0 for a root inflated
      // from the v23 copy even though internalGetViewDataBinding2 still binds that root.
      sKeys.put("layout-v23/view_online_status_switcher_0", com.talvovan.app.R.layout.view_online_status_switcher);
      sKeys.put("layout/view_pay_invoices_invoice_row_0", com.talvovan.app.R.layout.view_pay_invoices_invoice_row);
      sKeys.put("layout/view_phone_number_code_0", com.talvovan.app.R.layout.view_phone_number_code);
      sKeys.put("layout/view_profile_content_0", com.talvovan.app.R.layout.view_profile_content);
      sKeys.put("layout/view_referral_banner_0", com.talvovan.app.R.layout.view_referral_banner);
      sKeys.put("layout/view_referral_banner_2_0", com.talvovan.app.R.layout.view_referral_banner_2);
      sKeys.put("layout/view_several_invoices_detail_0", com.talvovan.app.R.layout.view_several_invoices_detail);
      // Last of the 136 entries; each value appears once except
      // R.layout.view_online_status_switcher, which appears twice.
      sKeys.put("layout/yield_view_large_screen_with_circle_0", com.talvovan.app.R.layout.yield_view_large_screen_with_circle);
    }

    /**
     * As with InnerBrLookup, the private constructor leaves only static access to sKeys.
     */
    private InnerLayoutIdLookup() {}
  }
}
