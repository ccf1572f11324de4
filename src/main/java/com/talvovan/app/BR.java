/*
 * Holds the integer ids that data binding uses to name bindable properties and layout variables.
 * Each name has one public static final int, the names run in ASCII order, and the numbers go from
 * 0 to 392 with no gaps. Bindings compare incoming ids against these values in setVariable and
 * onFieldChange, and the invoice binding here uses the bare numbers (390, 375, 201 and so on)
 * instead of the names. These are compile-time constants, so inserting a name shifts every later
 * id, while code that holds the old literals, or was compiled against the old class, keeps the old
 * numbers.
 */
package com.talvovan.app;

public class BR {
  /**
   * Id 0 means the whole object, not one property. Every onChange handler in the invoice binding
   * treats fieldId 0 as a change of the entire watched object. On the screen model it sets bit
   * 0x2, which makes the next pass call every getter again.
   */
  public static final int _all = 0;

  public static final int abilityToCaterFemaleOnlyJobsVisible = 1;

  public static final int ableToCaterFemaleOnlyJobs = 2;

  public static final int accountDeletionAvailable = 3;

  public static final int actionButton1Color = 4;

  public static final int actionButton1Text = 5;

  public static final int actionButton1Visible = 6;

  public static final int actionButton2Color = 7;

  public static final int actionButton2Text = 8;

  public static final int actionButton2Visible = 9;

  public static final int actionButton3Color = 10;

  public static final int actionButton3Text = 11;

  public static final int actionButton3Visible = 12;

  public static final int actionButtonText = 13;

  public static final int activationCode = 14;

  public static final int activeInterval = 15;

  public static final int activeJobsBadgeVisible = 16;

  public static final int addTechToFavoritesEnabled = 17;

  public static final int addTechToFavoritesVisible = 18;

  public static final int address = 19;

  public static final int alertsState = 20;

  public static final int allInvoicesMode = 21;

  public static final int appliedDiscountSectionTitle = 22;

  /**
   * On the discount view model, the invoice binding turns id 23 into bit 0x20000000. That bit
   * re-reads appliedDiscountVisibility and recomputes both divider visibilities.
   */
  public static final int appliedDiscountVisibility = 23;

  /**
   * The invoice binding maps id 24 to 0x40260000. That covers the applied amount (0x40000), both
   * applied-credit rows (0x200000), the dividers (0x20000) and the apply-credits flag
   * (0x40000000).
   */
  public static final int appliedInAppCredits = 24;

  /**
   * Id 25 is what the invoice binding listens to for its isAppliedInAppCreditsVisible getter. It
   * sets 0x40220000: the two rows, the dividers and the apply-credits flag.
   */
  public static final int appliedInAppCreditsVisible = 25;

  public static final int applyInAppCredits = 26;

  /**
   * Ids 27 and 82 share one case in the invoice binding, and both set only 0x40000000, the
   * apply-credits visibility pushed into the credits layout.
   */
  public static final int applyInAppCreditsVisible = 27;

  public static final int area = 28;

  public static final int areaError = 29;

  public static final int asap = 30;

  public static final int attachment = 31;

  public static final int avatar = 32;

  public static final int avatarLoaded = 33;

  public static final int avatarSourceChooserVisible = 34;

  public static final int avatarState = 35;

  /**
   * Id 36 sets only 0x200. The next pass re-reads the URL and calls the image loader with the new
   * and stored previous arguments.
   */
  public static final int avatarUrl = 36;

  public static final int avenue = 37;

  public static final int avenueVisible = 38;

  public static final int backButtonEnabled = 39;

  public static final int bannerSubtitle = 40;

  public static final int bannerTitle = 41;

  public static final int block = 42;

  public static final int blockError = 43;

  public static final int bonus = 44;

  /**
   * Id 45 sets 0x200000000, which re-reads the visibility of the whole bottom button group.
   */
  public static final int bottomButtonsVisible = 45;

  public static final int bottomSheetCallback = 46;

  public static final int build = 47;

  public static final int buttonEnabled = 48;

  public static final int buttonSectionVisible = 49;

  public static final int buttonText = 50;

  public static final int calOffset = 51;

  public static final int calState = 52;

  public static final int calendarVm = 53;

  /**
   * Id 54 sets 0x1200000000, which covers both the collect-cash button and the bottom button
   * group, so the group is re-read whenever this flag changes.
   */
  public static final int canCollectCash = 54;

  /**
   * Ids 55 and 56 each set one bit: 0x400000000 for the edit-fee button and 0x800000000 for the
   * payment-type button.
   */
  public static final int canEditFee = 55;

  public static final int canRequestPaymentTypeChange = 56;

  public static final int canScheduleJob = 57;

  public static final int cancelButtonText = 58;

  public static final int cancelButtonVisibility = 59;

  /**
   * Id 60 sets 0x7000000, updating the cashback row's visibility, label and value together, while
   * ids 61, 62 and 63 each set one of those three bits.
   */
  public static final int cashback = 60;

  public static final int cashbackLabel = 61;

  public static final int cashbackTotalVisible = 62;

  public static final int cashbackValue = 63;

  public static final int checkedTermsAndCond = 64;

  public static final int childrenEnabled = 65;

  public static final int chooserVisibility = 66;

  public static final int citiesOfOperation = 67;

  public static final int clickable = 68;

  public static final int collectBtnEnabled = 69;

  public static final int collectCashBtnVisibility = 70;

  public static final int comment = 71;

  public static final int companyName = 72;

  public static final int companyRegNumber = 73;

  public static final int confirmButtonTitle = 74;

  public static final int confirmPassword = 75;

  public static final int confirmPasswordError = 76;

  public static final int confirmationCodeType = 77;

  public static final int contactSupportShown = 78;

  public static final int contentLayoutId = 79;

  /**
   * Id 80 sets 0x2000000000, the content view's visibility. Fee and invoice notifications set the
   * same bit.
   */
  public static final int contentVisible = 80;

  public static final int countOfPages = 81;

  /**
   * Shares its case with id 27 in the invoice binding, so both only refresh the apply-credits
   * flag.
   */
  public static final int creditsPaymentAllowed = 82;

  public static final int currency = 83;

  public static final int currentLanguage = 84;

  public static final int currentPageNumber = 85;

  public static final int currentPassword = 86;

  public static final int currentPasswordError = 87;

  public static final int customStatus = 88;

  public static final int dataVisible = 89;

  public static final int dateTime = 90;

  public static final int deliveryDateVisibility = 91;

  public static final int deliveryFeeTotal = 92;

  public static final int deliveryHeaderLabel = 93;

  public static final int deliveryLabel = 94;

  public static final int deliveryMethod = 95;

  public static final int deliverySectionVisibility = 96;

  public static final int deliverySubtotal = 97;

  public static final int deliveryTarget = 98;

  public static final int description = 99;

  public static final int descriptionVisible = 100;

  public static final int dialogState = 101;

  public static final int discountCode = 102;

  public static final int discountState = 103;

  public static final int discountSubtotal = 104;

  public static final int displayArea = 105;

  public static final int displayBlock = 106;

  public static final int displayBuilding = 107;

  public static final int displayCity = 108;

  public static final int displayHouse = 109;

  public static final int displayLocation = 110;

  public static final int displayNeighbourhood = 111;

  public static final int displayOnlyArea = 112;

  public static final int displayVilla = 113;

  public static final int doesUserHaveAddresses = 114;

  public static final int editable = 115;

  public static final int editedTextFields = 116;

  public static final int email = 117;

  public static final int emailError = 118;

  public static final int emptyPlaceHolderVisible = 119;

  public static final int emptyTextVisible = 120;

  public static final int emptyViewVisible = 121;

  public static final int enableOpenInitialInvoice = 122;

  public static final int enableRewriteBaseUrl = 123;

  public static final int enableRewriteWebSocketUrl = 124;

  public static final int enabled = 125;

  public static final int error = 126;

  public static final int expressDeliveryFee = 127;

  public static final int extraDirections = 128;

  public static final int extraDirectionsVisible = 129;

  /**
   * Id 130 sets 0x2000018000: the note views' visibility (0x8000), the fee subtotal (0x10000) and
   * the content visibility (0x2000000000).
   */
  public static final int fee = 130;

  public static final int feePrice = 131;

  public static final int feeSubtotal = 132;

  public static final int filterText = 133;

  public static final int firstSelectableDay = 134;

  public static final int floatingHintEnabled = 135;

  public static final int floor = 136;

  public static final int floorVisible = 137;

  public static final int followUpChooserVisible = 138;

  public static final int followUpNote = 139;

  public static final int followUpNoteVisibility = 140;

  public static final int fragmentState = 141;

  public static final int fromOffer = 142;

  public static final int fromSearch = 143;

  public static final int fullPhoneNumber = 144;

  public static final int geolocation = 145;

  public static final int geolocationError = 146;

  public static final int glideConfig = 147;

  /**
   * Id 148 sets 0x800, which flips the service icon between VISIBLE and GONE.
   */
  public static final int hasAvatar = 148;

  public static final int hasAvatarUpdateRequest = 149;

  public static final int hasCaterFemaleOnlyJobsRequest = 150;

  public static final int hasDeliveryFee = 151;

  public static final int hasEmailUpdateRequest = 152;

  public static final int hasExpressDeliveryFee = 153;

  public static final int hasGeolocation = 154;

  public static final int hasInitialInvoice = 155;

  public static final int hasNameUpdateRequest = 156;

  /**
   * Id 157 sets 0x8000. One value then drives the note divider, the note label and the included
   * note layout's root.
   */
  public static final int hasNote = 157;

  public static final int hasRegularDeliveryFee = 158;

  public static final int hintText1 = 159;

  public static final int hintText2 = 160;

  public static final int house = 161;

  public static final int houseError = 162;

  public static final int iSecondaryButtonEnabled = 163;

  public static final int imageChooserVisibility = 164;

  public static final int imageId = 165;

  public static final int imageUri = 166;

  /**
   * Id 167 sets 0x40080000: the balance amount and the apply-credits flag.
   */
  public static final int inAppCreditsBalance = 167;

  /**
   * Id 168 sets 0x80000000, which is also set by paymentRequired notifications.
   */
  public static final int inAppCreditsBalanceVisible = 168;

  /**
   * Id 169 sets 0x100000, the subtotal value given to the included credits layout.
   */
  public static final int inAppCreditsSubtotal = 169;

  public static final int inAppCreditsVisible = 170;

  /**
   * Ids 171 and 172 set 0x400000 and 0x800000. The first sets the VAT text, the second its
   * visibility together with the opposite visibility of the spacer beside it.
   */
  public static final int includingVatLabel = 171;

  public static final int includingVatVisibility = 172;

  public static final int initialInvoiceChevronVisible = 173;

  public static final int initialInvoiceId = 174;

  public static final int initialInvoiceStatus = 175;

  public static final int initialInvoiceStatusVisible = 176;

  public static final int inputDiscountVisibility = 177;

  public static final int inputVisibility = 178;

  /**
   * Id 179 is watched on two objects. On the screen model it sets 0x3e07014000 (invoice info, fee
   * subtotal, three cashback bits, the bottom group, three buttons and content). On the discount
   * model it sets only 0x20000000.
   */
  public static final int invoice = 179;

  public static final int invoiceId = 180;

  /**
   * Id 181 sets 0x4000, the invoice info text.
   */
  public static final int invoiceInfo = 181;

  public static final int invoiceName = 182;

  public static final int invoiceNumber = 183;

  public static final int invoicePrice = 184;

  public static final int invoiceStatusColor = 185;

  public static final int invoiceType = 186;

  /**
   * Id 187 is not among the ids the invoice binding handles; that binding refreshes its getter of
   * this name through id 25 instead.
   */
  public static final int isAppliedInAppCreditsVisible = 187;

  public static final int isApplyInAppCreditsVisible = 188;

  public static final int isBackButtonEnabled = 189;

  public static final int isConfirmButtonEnabled = 190;

  public static final int isDirectionButtonVisible = 191;

  public static final int isInAppCreditsBalanceVisible = 192;

  public static final int isInAppCreditsSubtotalVisible = 193;

  public static final int isMapVisible = 194;

  public static final int isOkButtonVisible = 195;

  public static final int isPlaceholderVisible = 196;

  public static final int isViewMode = 197;

  public static final int issuesSummaryTotal = 198;

  public static final int issuesVisibility = 199;

  public static final int item = 200;

  /**
   * Id 201 sets 0x1200c03600: avatar URL, service, name text, the assignee test behind the name's
   * visibility, both VAT bits, the bottom button group and collect cash.
   */
  public static final int job = 201;

  public static final int jobAndInvoiceIdVisible = 202;

  public static final int jobCashback = 203;

  public static final int jobDeliveryFee = 204;

  public static final int jobId = 205;

  public static final int lastPage = 206;

  public static final int legacyFlow = 207;

  public static final int listedJobsBadgeVisible = 208;

  public static final int loaderCounter = 209;

  public static final int loaderVisible = 210;

  public static final int loading = 211;

  public static final int loadingErrorVisible = 212;

  public static final int location = 213;

  public static final int marketingPrefsAvailable = 214;

  public static final int minOrder = 215;

  public static final int minOrderForCashback = 216;

  public static final int mode = 217;

  /**
   * Id 218 sets 0x1000, the name text only. Its visibility comes from the job's assignee through
   * id 201.
   */
  public static final int name = 218;

  public static final int nameError = 219;

  public static final int neighborhood = 220;

  public static final int neighborhoodError = 221;

  public static final int newPassword = 222;

  public static final int newPasswordError = 223;

  public static final int nextEnabled = 224;

  public static final int note = 225;

  public static final int noteActionTitle = 226;

  public static final int noteTextVisibility = 227;

  public static final int noteVisibility = 228;

  public static final int nowOrDateAndTime = 229;

  public static final int office = 230;

  public static final int officeVisible = 231;

  public static final int onBackButtonClick = 232;

  public static final int onBackPressed = 233;

  public static final int onBannerClick = 234;

  public static final int onCashbackInfoClick = 235;

  public static final int onCloseBannerClick = 236;

  public static final int onCloseClick = 237;

  public static final int onImageFromCameraSelected = 238;

  public static final int onImageFromGallerySelected = 239;

  public static final int onLocationConfirmed = 240;

  public static final int onMyLocationClick = 241;

  public static final int onOkButtonClick = 242;

  public static final int onRetry = 243;

  public static final int onViewDirectionClick = 244;

  public static final int password = 245;

  public static final int passwordError = 246;

  public static final int payBtnEnabled = 247;

  public static final int payButtonEnabled = 248;

  public static final int payButtonTitle = 249;

  public static final int payInvoiceBtnText = 250;

  public static final int payInvoiceBtnVisible = 251;

  public static final int payInvoicesBtnText = 252;

  public static final int paymentAvailable = 253;

  /**
   * Id 254 sets 0x42c0000000: the payment section root, the bottom button group, the apply-credits
   * flag and the balance-visible flag.
   */
  public static final int paymentRequired = 254;

  public static final int paymentsOptionsAvailable = 255;

  public static final int phone = 256;

  public static final int phoneNumber = 257;

  public static final int phoneNumberError = 258;

  public static final int photoSelected = 259;

  public static final int pickupDateVisibility = 260;

  public static final int pickupDeliveryInfo = 261;

  public static final int pickupDeliveryVisibility = 262;

  public static final int pickupHeaderLabel = 263;

  public static final int placeholderSrc = 264;

  public static final int placeholderTint = 265;

  public static final int placeholderVisible = 266;

  public static final int positionToScroll = 267;

  public static final int price = 268;

  public static final int priceFormat = 269;

  public static final int priceValue = 270;

  public static final int primaryBtnVisibility = 271;

  public static final int primaryButtonAction = 272;

  public static final int primaryButtonEnabled = 273;

  public static final int primaryButtonText = 274;

  public static final int profileRequestNewValue = 275;

  /**
   * Ids 276 and 277 share one case, and both set 0x10000000. That bit re-reads only the
   * progressBarVisible getter, which the progress overlay's visibility follows.
   */
  public static final int progressBarCounter = 276;

  public static final int progressBarVisible = 277;

  public static final int province = 278;

  public static final int rate = 279;

  public static final int rating = 280;

  public static final int readableDate = 281;

  public static final int readableDeliveryDate = 282;

  public static final int readableDeliveryHours = 283;

  public static final int readablePickupDate = 284;

  public static final int readablePickupHours = 285;

  public static final int readableTime = 286;

  public static final int receiveCommercials = 287;

  public static final int referralBannerInfo = 288;

  public static final int referralBannerSubtitle = 289;

  public static final int referralBannerTitle = 290;

  public static final int referralBannerVisible = 291;

  public static final int referralDetails = 292;

  public static final int referralLink = 293;

  public static final int refreshing = 294;

  public static final int regularDeliveryFee = 295;

  public static final int removeButtonVisibility = 296;

  public static final int removeTechFromFavoritesEnabled = 297;

  public static final int removeTechFromFavoritesVisible = 298;

  public static final int requestFollowUp = 299;

  public static final int requestInProgress = 300;

  public static final int requestPaymentTypeChangeEnabled = 301;

  public static final int requests = 302;

  public static final int requiredDataEntered = 303;

  public static final int resendEnabled = 304;

  public static final int resendTimeoutRemainingMillies = 305;

  public static final int rewriteBaseUrl = 306;

  public static final int rewriteWebSocketUrl = 307;

  /**
   * Id 308 sets 0x100000000, which passes the animation flag to the included credits layout again.
   */
  public static final int runAppliedInAppCreditsAnimation = 308;

  public static final int runLayoutAnimation = 309;

  public static final int saveButtonEnabled = 310;

  public static final int saveButtonVisible = 311;

  public static final int scheduleTimeMessage = 312;

  public static final int scheduledDateVisibility = 313;

  public static final int secondaryBtnVisibility = 314;

  public static final int secondaryBtnVisible = 315;

  public static final int secondaryButtonAction = 316;

  public static final int secondaryButtonText = 317;

  public static final int selectAddressButtonVisible = 318;

  public static final int selected = 319;

  public static final int selectedCity = 320;

  public static final int selectedDay = 321;

  public static final int selectedInvoiceIds = 322;

  public static final int selectedInvoices = 323;

  public static final int selectedPhoneCodeIndex = 324;

  public static final int selectedTotal = 325;

  public static final int selection = 326;

  /**
   * Id 327 sets 0x400, which reloads the service icon from the current service.
   */
  public static final int service = 327;

  public static final int showAddMoreButton = 328;

  public static final int showButtons = 329;

  /**
   * Id 330 sets 0x8000000, the cashback info container's visibility.
   */
  public static final int showCashbackInfo = 330;

  public static final int showCheckbox = 331;

  public static final int showGetStarted = 332;

  public static final int showHeaderImage = 333;

  public static final int showImagePlaceholder = 334;

  public static final int showIndicator = 335;

  public static final int showInvoiceStatus = 336;

  public static final int showLegacyOverlayButtons = 337;

  public static final int showName = 338;

  public static final int showOpenInitialInvoice = 339;

  public static final int showOverlayButtons = 340;

  public static final int showPhone = 341;

  public static final int showPlaceholder = 342;

  public static final int showProgressBar = 343;

  public static final int showSeparator = 344;

  public static final int showServiceIcon = 345;

  public static final int showSkip = 346;

  public static final int showSubtotal = 347;

  public static final int showValidationErrors = 348;

  public static final int showVendorOverlayButtons = 349;

  public static final int specialFlow = 350;

  public static final int state = 351;

  public static final int statusText = 352;

  public static final int stepsCounterText = 353;

  public static final int street = 354;

  public static final int streetError = 355;

  public static final int submitEnabled = 356;

  public static final int subtitle = 357;

  public static final int subtitleCaps = 358;

  public static final int subtitleColor = 359;

  public static final int subtitleVisible = 360;

  public static final int subtotal = 361;

  public static final int subtotalVisible = 362;

  public static final int technicianFavorite = 363;

  public static final int text = 364;

  public static final int textColor = 365;

  public static final int textCounter = 366;

  public static final int title = 367;

  public static final int titleText = 368;

  public static final int titleVisible = 369;

  public static final int toggled = 370;

  public static final int toolbarData = 371;

  public static final int toolbarDataProvider = 372;

  public static final int toolbarTitle = 373;

  public static final int toolbarVisibility = 374;

  /**
   * Id 375 sets 0x40000100: both total texts, the header amount and the total row, plus the
   * apply-credits flag.
   */
  public static final int total = 375;

  public static final int totalVisibility = 376;

  public static final int totalZero = 377;

  public static final int type = 378;

  public static final int unitsAvail = 379;

  public static final int unpaidTotal = 380;

  public static final int useSmallPadding = 381;

  public static final int userBuild = 382;

  public static final int userName = 383;

  public static final int value = 384;

  public static final int vendorTechnician = 385;

  public static final int videoId = 386;

  public static final int viewFollowUpStatuses = 387;

  public static final int viewJobBtnVisible = 388;

  public static final int viewState = 389;

  /**
   * The invoice binding's setVariable accepts only id 390 and casts the value to InvoiceViewModel.
   * Its setVm then notifies 390 on the binding itself.
   */
  public static final int vm = 390;

  public static final int zoneFeePrice = 391;

  /**
   * The highest id. A new name that sorts after this one would get 393.
   */
  public static final int zoneFeeVisible = 392;
}
