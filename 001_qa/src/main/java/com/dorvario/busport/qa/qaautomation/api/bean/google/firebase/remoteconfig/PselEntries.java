/*
 * Holds a flat set of configuration entries read from JSON by Gson, with one private String field
 * for each JSON key and a synchronized getter and setter for each field. Gson fills each field
 * from the key named in its @SerializedName. A field whose key is missing stays null, and Gson
 * skips keys that match no field. Every value stays as text, so callers must parse flags, counts
 * and intervals themselves. All accessors lock on the same instance, which makes a single read or
 * write visible across threads, but Gson reads and writes the fields directly by reflection and
 * does not take that lock.
 */
package com.dorvario.busport.qa.qaautomation.api.bean.google.firebase.remoteconfig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Gson creates instances through the implicit no-argument
 * constructor. Every field starts as null, and no entry has a built-in default, so an empty JSON
 * object produces an instance on which every getter returns null.
 */
public class PselEntries {

    /**
     * List-shaped entries like this one must arrive as a JSON string, number or boolean. A JSON
     * array or object under this key makes Gson's String adapter throw JsonSyntaxException, and
     * that aborts the whole object, not just this field.
     */
    @SerializedName("applepay_supportedNetworks")
    @Expose
    private String applepaySupportedNetworks;

    @SerializedName("applepay_merchantId")
    @Expose
    private String applepayMerchantId;

    /**
     * Flag-like entries are Strings, not booleans. Gson's String adapter turns a JSON true into
     * the text "true", so callers must compare or parse it. Boolean.parseBoolean returns false for
     * null (an absent key) and for any text other than a case-insensitive "true".
     */
    @SerializedName("basket_isPriceChangeModeEnabled")
    @Expose
    private String basketIsPriceChangeModeEnabled;

    /**
     * Amount-like entries are also kept as text. A JSON number 50 is read as "50", and 2.5 is read
     * as "2.5". Integer.parseInt on "2.5" throws NumberFormatException, so callers must pick a
     * parse method that matches the value they expect.
     */
    @SerializedName("basket_maxFreebetBonusAmount")
    @Expose
    private String basketMaxFreebetBonusAmount;

    /**
     * The key starts with is_, but the field is a String, so the accessors are
     * getIsBetBuilderEnabled and setIsBetBuilderEnabled. The JavaBeans isX getter form applies
     * only to boolean properties.
     */
    @SerializedName("is_bet_builder_enabled")
    @Expose
    private String isBetBuilderEnabled;

    @SerializedName("betbuilder_outcomeSelectionLimit")
    @Expose
    private String betbuilderOutcomeSelectionLimit;

    /**
     * URL-valued entries are stored exactly as received, with no syntax check. Building a
     * java.net.URI from a malformed value throws URISyntaxException at the caller, not during
     * deserialization.
     */
    @SerializedName("betradar_statUrl")
    @Expose
    private String betradarStatUrl;

    @SerializedName("betradar_widgetLoaderUrl")
    @Expose
    private String betradarWidgetLoaderUrl;

    /**
     * Integer-like entries are nullable text. When the key is missing, the getter returns null,
     * and Integer.parseInt(null) throws NumberFormatException, so the caller has to supply a
     * default.
     */
    @SerializedName("calendar_calendarDisplayNextDays")
    @Expose
    private String calendarCalendarDisplayNextDays;

    @SerializedName("marketTypeDisplayGroups_url")
    @Expose
    private String marketTypeDisplayGroupsUrl;

    @SerializedName("filter_market_max_number")
    @Expose
    private String filterMarketMaxNumber;

    @SerializedName("is_filtering_market_enabled")
    @Expose
    private String isFilteringMarketEnabled;

    @SerializedName("gainlayer_isGainAcknowledgementLayerEnabled")
    @Expose
    private String gainlayerIsGainAcknowledgementLayerEnabled;

    @SerializedName("quickaccess_url")
    @Expose
    private String quickaccessUrl;

    @SerializedName("is_georestriction_enabled")
    @Expose
    private String isGeorestrictionEnabled;

    @SerializedName("is_payment_widget_enabled")
    @Expose
    private String isPaymentWidgetEnabled;

    @SerializedName("is_pdj_logging_enabled")
    @Expose
    private String isPdjLoggingEnabled;

    /**
     * Even when the text encodes pairs or lists, it is held here as one undivided String.
     * Splitting it into parts is left entirely to the caller.
     */
    @SerializedName("category_ids_to_flag_names")
    @Expose
    private String categoryIdsToFlagNames;

    /**
     * The Java name here does not follow the spelling of the key. Callers must use
     * getSimplAandCombinedBetMaxNumber and setSimplAandCombinedBetMaxNumber exactly as written.
     * The key simple_and_combined_bet_max_number depends only on the annotation.
     */
    @SerializedName("simple_and_combined_bet_max_number")
    @Expose
    private String simplAandCombinedBetMaxNumber;

    /**
     * Several items may be encoded in this single String. Nothing in this class splits it, trims
     * it or removes duplicates, so any matching against it happens in the caller.
     */
    @SerializedName("webview_whitelisted_domains")
    @Expose
    private String webviewWhitelistedDomains;

    @SerializedName("max_price_displayable_in_basket_floating")
    @Expose
    private String maxPriceDisplayableInBasketFloating;

    /**
     * An interval that arrives as the JSON number 3600 or as the JSON string "3600" gives the same
     * text "3600" here. A caller comparing the getter result with an expected value cannot tell
     * the two JSON forms apart.
     */
    @SerializedName("minimum_fetch_interval")
    @Expose
    private String minimumFetchInterval;

    @SerializedName("general_backgroundTimeToReload")
    @Expose
    private String generalBackgroundTimeToReload;

    @SerializedName("general_isCashoutEnabled")
    @Expose
    private String generalIsCashoutEnabled;

    @SerializedName("general_keepAliveInterval")
    @Expose
    private String generalKeepAliveInterval;

    @SerializedName("general_minOsVersion")
    @Expose
    private String general_MinOsVersion;

    @SerializedName("general_numberOfEventsPerPage")
    @Expose
    private String generalNumberOfEventsPerPage;

    @SerializedName("history_gameHistoryDefaultTab")
    @Expose
    private String historyGameHistoryDefaultTab;

    @SerializedName("info_widget_low_balance_threshold")
    @Expose
    private String infoWidgetLowBalanceThreshold;

    @SerializedName("info_widget_low_balance_reminder_interval")
    @Expose
    private String infoWidgetLowBalanceReminderInterval;

    @SerializedName("info_widget_empty_balance_reminder_interval")
    @Expose
    private String infoWidgetEmptyBalanceReminderInterval;

    @SerializedName("info_widget_name_order_list")
    @Expose
    private String infoWidgetNameOrderList;

    @SerializedName("info_widget_missing_id_reminder_interval")
    @Expose
    private String infoWidgetMissingIdReminderInterval;

    @SerializedName("info_widget_invalid_id_reminder_interval")
    @Expose
    private String infoWidgetInvalidIdReminderInterval;

    @SerializedName("info_widget_confirmation_code_reminder_interval")
    @Expose
    private String infoWidgetConfirmationCodeReminderInterval;

    @SerializedName("info_widget_minimum_delay_confirmation_code_display_interval")
    @Expose
    private String infoWidgetMinimumDelayConfirmationCodeDisplayInterval;

    @SerializedName("info_widget_delay_for_critical_status")
    @Expose
    private String infoWidgetDelayForCriticalStatus;

    /**
     * The key is info_widget_is_id_card_enabled, while the field and its accessors are named
     * infoWidgetSsIdCardEnabled. Java code must use that name, and only the annotation decides
     * which JSON key fills the field.
     */
    @SerializedName("info_widget_is_id_card_enabled")
    @Expose
    private String infoWidgetSsIdCardEnabled;

    @SerializedName("info_widget_is_code_confirmation_enabled")
    @Expose
    private String infoWidgetIsCodeConfirmationEnabled;

    @SerializedName("info_widget_is_balance_enabled")
    @Expose
    private String infoWidgetIsBalanceEnabled;

    @SerializedName("live_fullRefreshLiveInterval")
    @Expose
    private String liveFullRefreshLiveInterval;

    @SerializedName("live_liveRefresh")
    @Expose
    private String liveLiveRefresh;

    @SerializedName("poker_active_buyin_list")
    @Expose
    private String pokerActiveBuyinList;

    @SerializedName("poker_international_price_threshold")
    @Expose
    private String pokerInternationalPriceThreshold;

    @SerializedName("poker_is_enabled_in_tabbar")
    @Expose
    private String pokerIsEnabledInTabbar;

    @SerializedName("poker_freeroll_info")
    @Expose
    private String pokerFreerollInfo;

    @SerializedName("poker_activeTablesServiceUrl")
    @Expose
    private String pokerActiveTablesServiceUrl;

    @SerializedName("poker_tokenListServiceUrl")
    @Expose
    private String pokerTokenListServiceUrl;

    /**
     * The key poker_gameLauncherBaseUrl fills a field whose name is spelled
     * pokerGgameLauncherBaseUrl. The accessors keep that spelling, so callers must use it as it
     * stands.
     */
    @SerializedName("poker_gameLauncherBaseUrl")
    @Expose
    private String pokerGgameLauncherBaseUrl;

    @SerializedName("poker_rulesUrl")
    @Expose
    private String pokerRulesUrl;

    @SerializedName("poker_twisterInfoUrl")
    @Expose
    private String pokerTwisterInfoUrl;

    @SerializedName("rating_crashTreshold")
    @Expose
    private String ratingCrashTreshold;

    @SerializedName(value = "rating_feedbackEmailRecipient")
    @Expose
    private String ratingFeedbackEmailRecipient;

    @SerializedName("rating_isRatingPopupEnabled")
    @Expose
    private String ratingIsRatingPopupEnabled;

    @SerializedName("rating_minOsVersion")
    @Expose
    private String ratingMinOsVersion;

    @SerializedName("rating_minutesAfterFirstUse")
    @Expose
    private String ratingMinutesAfterFirstUse;

    @SerializedName("rating_minutesBeforeNewProposal")
    @Expose
    private String ratingMinutesBeforeNewProposal;

    @SerializedName("rating_minutesSinceDismissedForLater")
    @Expose
    private String ratingMinutesSinceDismissedForLater;

    @SerializedName("rating_sessionsMinOnVersion")
    @Expose
    private String ratingSessionsMinOnVersion;

    @SerializedName("rules_arjel")
    @Expose
    private String rulesArjel;

    @SerializedName("rules_faq")
    @Expose
    private String rulesFaq;

    /**
     * The key rules_gameAddiction maps to a field spelled rulesGgameAddiction. Renaming the field
     * would not change which key fills it, but it would change the accessor names that callers
     * depend on.
     */
    @SerializedName("rules_gameAddiction")
    @Expose
    private String rulesGgameAddiction;

    @SerializedName("rules_privacy")
    @Expose
    private String rulesPrivacy;

    @SerializedName("rules_promotions")
    @Expose
    private String rulesPromotions;

    @SerializedName("rules_responsibleGaming")
    @Expose
    private String rulesResponsibleGaming;

    @SerializedName("rules_rule")
    @Expose
    private String rulesRule;

    @SerializedName("rules_rulePsel")
    @Expose
    private String rulesRulePsel;

    @SerializedName("services_adverts")
    @Expose
    private String servicesAdverts;

    /**
     * Unlike the fields around it, this one starts with service rather than services. The key
     * services_best still maps here through the annotation.
     */
    @SerializedName("services_best")
    @Expose
    private String serviceBbest;

    @SerializedName("services_checkVersion")
    @Expose
    private String servicesCheckVersion;

    @SerializedName("services_ept")
    @Expose
    private String servicesEpt;

    @SerializedName("services_ff")
    @Expose
    private String servicesFf;

    @SerializedName("services_financialOperations")
    @Expose
    private String servicesFinancialOperations;

    @SerializedName("services_footerLinks")
    @Expose
    private String servicesFooterLinks;

    @SerializedName("services_geoRestriction")
    @Expose
    private String servicesGeoRestriction;

    @SerializedName("services_leagues")
    @Expose
    private String servicesLeagues;

    @SerializedName("services_liveDelta")
    @Expose
    private String servicesLiveDelta;

    @SerializedName("services_liveInitial")
    @Expose
    private String servicesLiveInitial;

    @SerializedName("services_lvsApi")
    @Expose
    private String servicesLvsApi;

    @SerializedName("services_mediaUrl")
    @Expose
    private String servicesMediaUrl;

    @SerializedName("services_next")
    @Expose
    private String servicesNext;

    @SerializedName("services_token")
    @Expose
    private String servicesToken;

    @SerializedName("services_userPreferences")
    @Expose
    private String servicesUserPreferences;

    /**
     * Whatever unit the key name suggests is not enforced. The value is text, and Long.parseLong
     * on it gives a bare number whose unit the caller must assume.
     */
    @SerializedName("streaming_betHistoryTolerancePeriodInSeconds")
    @Expose
    private String streamingBetHistoryTolerancePeriodInSeconds;

    @SerializedName("streaming_isStreamingFullscreenEnabled")
    @Expose
    private String streamingIsStreamingFullscreenEnabled;

    @SerializedName("streaming_isStreamingPipEnabled")
    @Expose
    private String streamingIsStreamingPipEnabled;

    @SerializedName("streaming_streaming")
    @Expose
    private String streamingStreaming;

    @SerializedName("tagCommander_scriptUrl")
    @Expose
    private String tagCommanderScriptUrl;

    @SerializedName("tracking_isATTPopupEnabled")
    @Expose
    private String trackingIsATTPopupEnabled;

    @SerializedName("webviews_authenticationUrl")
    @Expose
    private String webviewsAuthenticationUrl;

    @SerializedName("webviews_challengeUrl")
    @Expose
    private String webviewsChallengeUrl;

    /**
     * Gson reads and discards any key in the JSON that is not declared among these fields. A new
     * remote entry stays invisible until a field carrying its key is added.
     */
    @SerializedName("webviews_subscribeUrl")
    @Expose
    private String webviewsSubscribeUrl;

    /**
     * Each getter returns the stored reference while holding the instance lock, so it sees a value
     * written by a setter on another thread. Strings are immutable, so handing out the reference
     * cannot alter the stored entry.
     */
    public synchronized String getApplepaySupportedNetworks() {
        return applepaySupportedNetworks;
    }

    /**
     * Each setter stores its argument as given, with no null check, trimming or validation.
     * Passing null clears the entry. A default Gson then leaves that key out when it serializes
     * the object, because it skips null fields unless serializeNulls() is set.
     */
    public synchronized void setApplepaySupportedNetworks(String applepaySupportedNetworks) {
        this.applepaySupportedNetworks = applepaySupportedNetworks;
    }

    public synchronized String getApplepayMerchantId() {
        return applepayMerchantId;
    }

    public synchronized void setApplepayMerchantId(String applepayMerchantId) {
        this.applepayMerchantId = applepayMerchantId;
    }

    /**
     * All accessors take the same monitor, so a get followed by a set is two separate lock holds.
     * Another thread may change the field between them, so a check-then-update needs an outer
     * synchronized (this) block.
     */
    public synchronized String getBasketIsPriceChangeModeEnabled() {
        return basketIsPriceChangeModeEnabled;
    }

    public synchronized void setBasketIsPriceChangeModeEnabled(String basketIsPriceChangeModeEnabled) {
        this.basketIsPriceChangeModeEnabled = basketIsPriceChangeModeEnabled;
    }

    public synchronized String getBasketMaxFreebetBonusAmount() {
        return basketMaxFreebetBonusAmount;
    }

    public synchronized void setBasketMaxFreebetBonusAmount(String basketMaxFreebetBonusAmount) {
        this.basketMaxFreebetBonusAmount = basketMaxFreebetBonusAmount;
    }

    /**
     * The returned text keeps the case the remote side sent. "True" and "true" are different
     * Strings for equals, although Boolean.parseBoolean treats both as true.
     */
    public synchronized String getIsBetBuilderEnabled() {
        return isBetBuilderEnabled;
    }

    public synchronized void setIsBetBuilderEnabled(String isBetBuilderEnabled) {
        this.isBetBuilderEnabled = isBetBuilderEnabled;
    }

    public synchronized String getBetbuilderOutcomeSelectionLimit() {
        return betbuilderOutcomeSelectionLimit;
    }

    public synchronized void setBetbuilderOutcomeSelectionLimit(String betbuilderOutcomeSelectionLimit) {
        this.betbuilderOutcomeSelectionLimit = betbuilderOutcomeSelectionLimit;
    }

    public synchronized String getBetradarStatUrl() {
        return betradarStatUrl;
    }

    public synchronized void setBetradarStatUrl(String betradarStatUrl) {
        this.betradarStatUrl = betradarStatUrl;
    }

    public synchronized String getBetradarWidgetLoaderUrl() {
        return betradarWidgetLoaderUrl;
    }

    public synchronized void setBetradarWidgetLoaderUrl(String betradarWidgetLoaderUrl) {
        this.betradarWidgetLoaderUrl = betradarWidgetLoaderUrl;
    }

    /**
     * Returns null until either Gson or setCalendarCalendarDisplayNextDays has filled the field. A
     * caller that parses or unboxes the value must handle that null first.
     */
    public synchronized String getCalendarCalendarDisplayNextDays() {
        return calendarCalendarDisplayNextDays;
    }

    public synchronized void setCalendarCalendarDisplayNextDays(String calendarCalendarDisplayNextDays) {
        this.calendarCalendarDisplayNextDays = calendarCalendarDisplayNextDays;
    }

    public synchronized String getMarketTypeDisplayGroupsUrl() {
        return marketTypeDisplayGroupsUrl;
    }

    public synchronized void setMarketTypeDisplayGroupsUrl(String marketTypeDisplayGroupsUrl) {
        this.marketTypeDisplayGroupsUrl = marketTypeDisplayGroupsUrl;
    }

    public synchronized String getFilterMarketMaxNumber() {
        return filterMarketMaxNumber;
    }

    public synchronized void setFilterMarketMaxNumber(String filterMarketMaxNumber) {
        this.filterMarketMaxNumber = filterMarketMaxNumber;
    }

    public synchronized String getIsFilteringMarketEnabled() {
        return isFilteringMarketEnabled;
    }

    public synchronized void setIsFilteringMarketEnabled(String isFilteringMarketEnabled) {
        this.isFilteringMarketEnabled = isFilteringMarketEnabled;
    }

    public synchronized String getGainlayerIsGainAcknowledgementLayerEnabled() {
        return gainlayerIsGainAcknowledgementLayerEnabled;
    }

    public synchronized void setGainlayerIsGainAcknowledgementLayerEnabled(String gainlayerIsGainAcknowledgementLayerEnabled) {
        this.gainlayerIsGainAcknowledgementLayerEnabled = gainlayerIsGainAcknowledgementLayerEnabled;
    }

    public synchronized String getQuickaccessUrl() {
        return quickaccessUrl;
    }

    public synchronized void setQuickaccessUrl(String quickaccessUrl) {
        this.quickaccessUrl = quickaccessUrl;
    }

    /**
     * Reading this flag together with getServicesGeoRestriction takes two separate locks. A
     * concurrent writer can leave one reader holding an old value from one getter and a new value
     * from the other.
     */
    public synchronized String getIsGeorestrictionEnabled() {
        return isGeorestrictionEnabled;
    }

    public synchronized void setIsGeorestrictionEnabled(String isGeorestrictionEnabled) {
        this.isGeorestrictionEnabled = isGeorestrictionEnabled;
    }

    public synchronized String getIsPaymentWidgetEnabled() {
        return isPaymentWidgetEnabled;
    }

    public synchronized void setIsPaymentWidgetEnabled(String isPaymentWidgetEnabled) {
        this.isPaymentWidgetEnabled = isPaymentWidgetEnabled;
    }

    public synchronized String getIsPdjLoggingEnabled() {
        return isPdjLoggingEnabled;
    }

    public synchronized void setIsPdjLoggingEnabled(String isPdjLoggingEnabled) {
        this.isPdjLoggingEnabled = isPdjLoggingEnabled;
    }

    public synchronized String getCategoryIdsToFlagNames() {
        return categoryIdsToFlagNames;
    }

    public synchronized void setCategoryIdsToFlagNames(String categoryIdsToFlagNames) {
        this.categoryIdsToFlagNames = categoryIdsToFlagNames;
    }

    public synchronized String getSimplAandCombinedBetMaxNumber() {
        return simplAandCombinedBetMaxNumber;
    }

    public synchronized void setSimplAandCombinedBetMaxNumber(String simplAandCombinedBetMaxNumber) {
        this.simplAandCombinedBetMaxNumber = simplAandCombinedBetMaxNumber;
    }

    public synchronized String getWebviewWhitelistedDomains() {
        return webviewWhitelistedDomains;
    }

    public synchronized void setWebviewWhitelistedDomains(String webviewWhitelistedDomains) {
        this.webviewWhitelistedDomains = webviewWhitelistedDomains;
    }

    public synchronized String getMaxPriceDisplayableInBasketFloating() {
        return maxPriceDisplayableInBasketFloating;
    }

    public synchronized void setMaxPriceDisplayableInBasketFloating(String maxPriceDisplayableInBasketFloating) {
        this.maxPriceDisplayableInBasketFloating = maxPriceDisplayableInBasketFloating;
    }

    /**
     * No trimming happens here. The text "3600" parses to 3600 with Long.parseLong, but " 3600"
     * with a leading space makes it throw NumberFormatException.
     */
    public synchronized String getMinimumFetchInterval() {
        return minimumFetchInterval;
    }

    public synchronized void setMinimumFetchInterval(String minimumFetchInterval) {
        this.minimumFetchInterval = minimumFetchInterval;
    }

    public synchronized String getGeneralBackgroundTimeToReload() {
        return generalBackgroundTimeToReload;
    }

    public synchronized void setGeneralBackgroundTimeToReload(String generalBackgroundTimeToReload) {
        this.generalBackgroundTimeToReload = generalBackgroundTimeToReload;
    }

    public synchronized String getGeneralIsCashoutEnabled() {
        return generalIsCashoutEnabled;
    }

    public synchronized void setGeneralIsCashoutEnabled(String generalIsCashoutEnabled) {
        this.generalIsCashoutEnabled = generalIsCashoutEnabled;
    }

    public synchronized String getGeneralKeepAliveInterval() {
        return generalKeepAliveInterval;
    }

    public synchronized void setGeneralKeepAliveInterval(String generalKeepAliveInterval) {
        this.generalKeepAliveInterval = generalKeepAliveInterval;
    }

    /**
     * The getter and setter keep the field's underscore as getGeneral_MinOsVersion and
     * setGeneral_MinOsVersion. Code that looks up the accessor by reflection or by a derived name
     * must use this exact form.
     */
    public synchronized String getGeneral_MinOsVersion() {
        return general_MinOsVersion;
    }

    public synchronized void setGeneral_MinOsVersion(String general_MinOsVersion) {
        this.general_MinOsVersion = general_MinOsVersion;
    }

    public synchronized String getGeneralNumberOfEventsPerPage() {
        return generalNumberOfEventsPerPage;
    }

    public synchronized void setGeneralNumberOfEventsPerPage(String generalNumberOfEventsPerPage) {
        this.generalNumberOfEventsPerPage = generalNumberOfEventsPerPage;
    }

    public synchronized String getHistoryGameHistoryDefaultTab() {
        return historyGameHistoryDefaultTab;
    }

    public synchronized void setHistoryGameHistoryDefaultTab(String historyGameHistoryDefaultTab) {
        this.historyGameHistoryDefaultTab = historyGameHistoryDefaultTab;
    }

    /**
     * The threshold comes back as text. Comparing Strings goes character by character, so
     * "100".compareTo("90") is negative even though 100 is larger than 90, and a numeric
     * comparison needs parsing first.
     */
    public synchronized String getInfoWidgetLowBalanceThreshold() {
        return infoWidgetLowBalanceThreshold;
    }

    public synchronized void setInfoWidgetLowBalanceThreshold(String infoWidgetLowBalanceThreshold) {
        this.infoWidgetLowBalanceThreshold = infoWidgetLowBalanceThreshold;
    }

    public synchronized String getInfoWidgetLowBalanceReminderInterval() {
        return infoWidgetLowBalanceReminderInterval;
    }

    public synchronized void setInfoWidgetLowBalanceReminderInterval(String infoWidgetLowBalanceReminderInterval) {
        this.infoWidgetLowBalanceReminderInterval = infoWidgetLowBalanceReminderInterval;
    }

    public synchronized String getInfoWidgetEmptyBalanceReminderInterval() {
        return infoWidgetEmptyBalanceReminderInterval;
    }

    public synchronized void setInfoWidgetEmptyBalanceReminderInterval(String infoWidgetEmptyBalanceReminderInterval) {
        this.infoWidgetEmptyBalanceReminderInterval = infoWidgetEmptyBalanceReminderInterval;
    }

    /**
     * An ordering held in this single String is returned whole. Its items stay in whatever order
     * the text holds, because nothing here splits or sorts it.
     */
    public synchronized String getInfoWidgetNameOrderList() {
        return infoWidgetNameOrderList;
    }

    public synchronized void setInfoWidgetNameOrderList(String infoWidgetNameOrderList) {
        this.infoWidgetNameOrderList = infoWidgetNameOrderList;
    }

    public synchronized String getInfoWidgetMissingIdReminderInterval() {
        return infoWidgetMissingIdReminderInterval;
    }

    public synchronized void setInfoWidgetMissingIdReminderInterval(String infoWidgetMissingIdReminderInterval) {
        this.infoWidgetMissingIdReminderInterval = infoWidgetMissingIdReminderInterval;
    }

    public synchronized String getInfoWidgetInvalidIdReminderInterval() {
        return infoWidgetInvalidIdReminderInterval;
    }

    public synchronized void setInfoWidgetInvalidIdReminderInterval(String infoWidgetInvalidIdReminderInterval) {
        this.infoWidgetInvalidIdReminderInterval = infoWidgetInvalidIdReminderInterval;
    }

    public synchronized String getInfoWidgetConfirmationCodeReminderInterval() {
        return infoWidgetConfirmationCodeReminderInterval;
    }

    public synchronized void setInfoWidgetConfirmationCodeReminderInterval(String infoWidgetConfirmationCodeReminderInterval) {
        this.infoWidgetConfirmationCodeReminderInterval = infoWidgetConfirmationCodeReminderInterval;
    }

    public synchronized String getInfoWidgetMinimumDelayConfirmationCodeDisplayInterval() {
        return infoWidgetMinimumDelayConfirmationCodeDisplayInterval;
    }

    public synchronized void setInfoWidgetMinimumDelayConfirmationCodeDisplayInterval(String infoWidgetMinimumDelayConfirmationCodeDisplayInterval) {
        this.infoWidgetMinimumDelayConfirmationCodeDisplayInterval = infoWidgetMinimumDelayConfirmationCodeDisplayInterval;
    }

    public synchronized String getInfoWidgetDelayForCriticalStatus() {
        return infoWidgetDelayForCriticalStatus;
    }

    public synchronized void setInfoWidgetDelayForCriticalStatus(String infoWidgetDelayForCriticalStatus) {
        this.infoWidgetDelayForCriticalStatus = infoWidgetDelayForCriticalStatus;
    }

    /**
     * Returns the entry stored under the key info_widget_is_id_card_enabled, even though the
     * method's own name is spelled differently from the key.
     */
    public synchronized String getInfoWidgetSsIdCardEnabled() {
        return infoWidgetSsIdCardEnabled;
    }

    public synchronized void setInfoWidgetSsIdCardEnabled(String infoWidgetSsIdCardEnabled) {
        this.infoWidgetSsIdCardEnabled = infoWidgetSsIdCardEnabled;
    }

    public synchronized String getInfoWidgetIsCodeConfirmationEnabled() {
        return infoWidgetIsCodeConfirmationEnabled;
    }

    public synchronized void setInfoWidgetIsCodeConfirmationEnabled(String infoWidgetIsCodeConfirmationEnabled) {
        this.infoWidgetIsCodeConfirmationEnabled = infoWidgetIsCodeConfirmationEnabled;
    }

    public synchronized String getInfoWidgetIsBalanceEnabled() {
        return infoWidgetIsBalanceEnabled;
    }

    public synchronized void setInfoWidgetIsBalanceEnabled(String infoWidgetIsBalanceEnabled) {
        this.infoWidgetIsBalanceEnabled = infoWidgetIsBalanceEnabled;
    }

    /**
     * Each interval getter returns independent text. If a caller needs one interval to be shorter
     * than another, such as the full refresh and the plain refresh, it must check that itself,
     * because this class ties no values together.
     */
    public synchronized String getLiveFullRefreshLiveInterval() {
        return liveFullRefreshLiveInterval;
    }

    public synchronized void setLiveFullRefreshLiveInterval(String liveFullRefreshLiveInterval) {
        this.liveFullRefreshLiveInterval = liveFullRefreshLiveInterval;
    }

    public synchronized String getLiveLiveRefresh() {
        return liveLiveRefresh;
    }

    public synchronized void setLiveLiveRefresh(String liveLiveRefresh) {
        this.liveLiveRefresh = liveLiveRefresh;
    }

    /**
     * A list held here is a single String. If the remote value was sent as a JSON array instead,
     * deserialization would already have failed, so a non-null result is always plain text.
     */
    public synchronized String getPokerActiveBuyinList() {
        return pokerActiveBuyinList;
    }

    public synchronized void setPokerActiveBuyinList(String pokerActiveBuyinList) {
        this.pokerActiveBuyinList = pokerActiveBuyinList;
    }

    public synchronized String getPokerInternationalPriceThreshold() {
        return pokerInternationalPriceThreshold;
    }

    public synchronized void setPokerInternationalPriceThreshold(String pokerInternationalPriceThreshold) {
        this.pokerInternationalPriceThreshold = pokerInternationalPriceThreshold;
    }

    public synchronized String getPokerIsEnabledInTabbar() {
        return pokerIsEnabledInTabbar;
    }

    public synchronized void setPokerIsEnabledInTabbar(String pokerIsEnabledInTabbar) {
        this.pokerIsEnabledInTabbar = pokerIsEnabledInTabbar;
    }

    public synchronized String getPokerFreerollInfo() {
        return pokerFreerollInfo;
    }

    public synchronized void setPokerFreerollInfo(String pokerFreerollInfo) {
        this.pokerFreerollInfo = pokerFreerollInfo;
    }

    public synchronized String getPokerActiveTablesServiceUrl() {
        return pokerActiveTablesServiceUrl;
    }

    public synchronized void setPokerActiveTablesServiceUrl(String pokerActiveTablesServiceUrl) {
        this.pokerActiveTablesServiceUrl = pokerActiveTablesServiceUrl;
    }

    public synchronized String getPokerTokenListServiceUrl() {
        return pokerTokenListServiceUrl;
    }

    public synchronized void setPokerTokenListServiceUrl(String pokerTokenListServiceUrl) {
        this.pokerTokenListServiceUrl = pokerTokenListServiceUrl;
    }

    /**
     * Returns the base URL text as stored. Nothing normalises a trailing slash, so plain string
     * concatenation with a path can produce a missing or a doubled slash, depending on how the
     * remote value ends.
     */
    public synchronized String getPokerGgameLauncherBaseUrl() {
        return pokerGgameLauncherBaseUrl;
    }

    public synchronized void setPokerGgameLauncherBaseUrl(String pokerGgameLauncherBaseUrl) {
        this.pokerGgameLauncherBaseUrl = pokerGgameLauncherBaseUrl;
    }

    public synchronized String getPokerRulesUrl() {
        return pokerRulesUrl;
    }

    public synchronized void setPokerRulesUrl(String pokerRulesUrl) {
        this.pokerRulesUrl = pokerRulesUrl;
    }

    public synchronized String getPokerTwisterInfoUrl() {
        return pokerTwisterInfoUrl;
    }

    public synchronized void setPokerTwisterInfoUrl(String pokerTwisterInfoUrl) {
        this.pokerTwisterInfoUrl = pokerTwisterInfoUrl;
    }

    /**
     * A threshold held as text can be null, empty or non-numeric. Integer.parseInt throws
     * NumberFormatException for each of these, so the caller decides the fallback.
     */
    public synchronized String getRatingCrashTreshold() {
        return ratingCrashTreshold;
    }

    public synchronized void setRatingCrashTreshold(String ratingCrashTreshold) {
        this.ratingCrashTreshold = ratingCrashTreshold;
    }

    public synchronized String getRatingFeedbackEmailRecipient() {
        return ratingFeedbackEmailRecipient;
    }

    public synchronized void setRatingFeedbackEmailRecipient(String ratingFeedbackEmailRecipient) {
        this.ratingFeedbackEmailRecipient = ratingFeedbackEmailRecipient;
    }

    public synchronized String getRatingIsRatingPopupEnabled() {
        return ratingIsRatingPopupEnabled;
    }

    public synchronized void setRatingIsRatingPopupEnabled(String ratingIsRatingPopupEnabled) {
        this.ratingIsRatingPopupEnabled = ratingIsRatingPopupEnabled;
    }

    /**
     * Version text compared as Strings gives "10".compareTo("9") < 0, so version 10 would sort
     * below 9. A correct ordering requires splitting on dots and comparing the parts as numbers.
     */
    public synchronized String getRatingMinOsVersion() {
        return ratingMinOsVersion;
    }

    public synchronized void setRatingMinOsVersion(String ratingMinOsVersion) {
        this.ratingMinOsVersion = ratingMinOsVersion;
    }

    /**
     * Any minute-based rule built on this entry needs the text parsed first. Parsing "30" with
     * Integer.parseInt gives 30, and the caller must supply any conversion to milliseconds.
     */
    public synchronized String getRatingMinutesAfterFirstUse() {
        return ratingMinutesAfterFirstUse;
    }

    public synchronized void setRatingMinutesAfterFirstUse(String ratingMinutesAfterFirstUse) {
        this.ratingMinutesAfterFirstUse = ratingMinutesAfterFirstUse;
    }

    public synchronized String getRatingMinutesBeforeNewProposal() {
        return ratingMinutesBeforeNewProposal;
    }

    public synchronized void setRatingMinutesBeforeNewProposal(String ratingMinutesBeforeNewProposal) {
        this.ratingMinutesBeforeNewProposal = ratingMinutesBeforeNewProposal;
    }

    public synchronized String getRatingMinutesSinceDismissedForLater() {
        return ratingMinutesSinceDismissedForLater;
    }

    public synchronized void setRatingMinutesSinceDismissedForLater(String ratingMinutesSinceDismissedForLater) {
        this.ratingMinutesSinceDismissedForLater = ratingMinutesSinceDismissedForLater;
    }

    public synchronized String getRatingSessionsMinOnVersion() {
        return ratingSessionsMinOnVersion;
    }

    public synchronized void setRatingSessionsMinOnVersion(String ratingSessionsMinOnVersion) {
        this.ratingSessionsMinOnVersion = ratingSessionsMinOnVersion;
    }

    public synchronized String getRulesArjel() {
        return rulesArjel;
    }

    public synchronized void setRulesArjel(String rulesArjel) {
        this.rulesArjel = rulesArjel;
    }

    public synchronized String getRulesFaq() {
        return rulesFaq;
    }

    public synchronized void setRulesFaq(String rulesFaq) {
        this.rulesFaq = rulesFaq;
    }

    /**
     * The accessors keep the field's spelling rulesGgameAddiction. The JSON key
     * rules_gameAddiction is tied to the field only through its annotation.
     */
    public synchronized String getRulesGgameAddiction() {
        return rulesGgameAddiction;
    }

    public synchronized void setRulesGgameAddiction(String rulesGgameAddiction) {
        this.rulesGgameAddiction = rulesGgameAddiction;
    }

    public synchronized String getRulesPrivacy() {
        return rulesPrivacy;
    }

    public synchronized void setRulesPrivacy(String rulesPrivacy) {
        this.rulesPrivacy = rulesPrivacy;
    }

    public synchronized String getRulesPromotions() {
        return rulesPromotions;
    }

    public synchronized void setRulesPromotions(String rulesPromotions) {
        this.rulesPromotions = rulesPromotions;
    }

    public synchronized String getRulesResponsibleGaming() {
        return rulesResponsibleGaming;
    }

    public synchronized void setRulesResponsibleGaming(String rulesResponsibleGaming) {
        this.rulesResponsibleGaming = rulesResponsibleGaming;
    }

    public synchronized String getRulesRule() {
        return rulesRule;
    }

    public synchronized void setRulesRule(String rulesRule) {
        this.rulesRule = rulesRule;
    }

    public synchronized String getRulesRulePsel() {
        return rulesRulePsel;
    }

    public synchronized void setRulesRulePsel(String rulesRulePsel) {
        this.rulesRulePsel = rulesRulePsel;
    }

    public synchronized String getServicesAdverts() {
        return servicesAdverts;
    }

    public synchronized void setServicesAdverts(String servicesAdverts) {
        this.servicesAdverts = servicesAdverts;
    }

    /**
     * The accessor names follow the field serviceBbest, without the s that its neighbours have.
     * The key services_best is what actually fills it.
     */
    public synchronized String getServiceBbest() {
        return serviceBbest;
    }

    public synchronized void setServiceBbest(String serviceBbest) {
        this.serviceBbest = serviceBbest;
    }

    public synchronized String getServicesCheckVersion() {
        return servicesCheckVersion;
    }

    public synchronized void setServicesCheckVersion(String servicesCheckVersion) {
        this.servicesCheckVersion = servicesCheckVersion;
    }

    public synchronized String getServicesEpt() {
        return servicesEpt;
    }

    public synchronized void setServicesEpt(String servicesEpt) {
        this.servicesEpt = servicesEpt;
    }

    public synchronized String getServicesFf() {
        return servicesFf;
    }

    public synchronized void setServicesFf(String servicesFf) {
        this.servicesFf = servicesFf;
    }

    public synchronized String getServicesFinancialOperations() {
        return servicesFinancialOperations;
    }

    public synchronized void setServicesFinancialOperations(String servicesFinancialOperations) {
        this.servicesFinancialOperations = servicesFinancialOperations;
    }

    public synchronized String getServicesFooterLinks() {
        return servicesFooterLinks;
    }

    public synchronized void setServicesFooterLinks(String servicesFooterLinks) {
        this.servicesFooterLinks = servicesFooterLinks;
    }

    public synchronized String getServicesGeoRestriction() {
        return servicesGeoRestriction;
    }

    public synchronized void setServicesGeoRestriction(String servicesGeoRestriction) {
        this.servicesGeoRestriction = servicesGeoRestriction;
    }

    public synchronized String getServicesLeagues() {
        return servicesLeagues;
    }

    public synchronized void setServicesLeagues(String servicesLeagues) {
        this.servicesLeagues = servicesLeagues;
    }

    /**
     * This entry and getServicesLiveInitial are separate fields behind separate lock holds. A
     * reader that needs both from the same update must hold synchronized (this) across both calls.
     */
    public synchronized String getServicesLiveDelta() {
        return servicesLiveDelta;
    }

    public synchronized void setServicesLiveDelta(String servicesLiveDelta) {
        this.servicesLiveDelta = servicesLiveDelta;
    }

    public synchronized String getServicesLiveInitial() {
        return servicesLiveInitial;
    }

    public synchronized void setServicesLiveInitial(String servicesLiveInitial) {
        this.servicesLiveInitial = servicesLiveInitial;
    }

    public synchronized String getServicesLvsApi() {
        return servicesLvsApi;
    }

    public synchronized void setServicesLvsApi(String servicesLvsApi) {
        this.servicesLvsApi = servicesLvsApi;
    }

    public synchronized String getServicesMediaUrl() {
        return servicesMediaUrl;
    }

    public synchronized void setServicesMediaUrl(String servicesMediaUrl) {
        this.servicesMediaUrl = servicesMediaUrl;
    }

    public synchronized String getServicesNext() {
        return servicesNext;
    }

    public synchronized void setServicesNext(String servicesNext) {
        this.servicesNext = servicesNext;
    }

    public synchronized String getServicesToken() {
        return servicesToken;
    }

    public synchronized void setServicesToken(String servicesToken) {
        this.servicesToken = servicesToken;
    }

    public synchronized String getServicesUserPreferences() {
        return servicesUserPreferences;
    }

    public synchronized void setServicesUserPreferences(String servicesUserPreferences) {
        this.servicesUserPreferences = servicesUserPreferences;
    }

    /**
     * Long.parseLong("30") gives 30, but the value carries no unit of its own. A caller converting
     * it with TimeUnit must choose the unit itself.
     */
    public synchronized String getStreamingBetHistoryTolerancePeriodInSeconds() {
        return streamingBetHistoryTolerancePeriodInSeconds;
    }

    public synchronized void setStreamingBetHistoryTolerancePeriodInSeconds(String streamingBetHistoryTolerancePeriodInSeconds) {
        this.streamingBetHistoryTolerancePeriodInSeconds = streamingBetHistoryTolerancePeriodInSeconds;
    }

    public synchronized String getStreamingIsStreamingFullscreenEnabled() {
        return streamingIsStreamingFullscreenEnabled;
    }

    public synchronized void setStreamingIsStreamingFullscreenEnabled(String streamingIsStreamingFullscreenEnabled) {
        this.streamingIsStreamingFullscreenEnabled = streamingIsStreamingFullscreenEnabled;
    }

    public synchronized String getStreamingIsStreamingPipEnabled() {
        return streamingIsStreamingPipEnabled;
    }

    public synchronized void setStreamingIsStreamingPipEnabled(String streamingIsStreamingPipEnabled) {
        this.streamingIsStreamingPipEnabled = streamingIsStreamingPipEnabled;
    }

    /**
     * The key streaming_streaming maps to this field. As with the other entries, an absent key
     * yields null, not an empty String.
     */
    public synchronized String getStreamingStreaming() {
        return streamingStreaming;
    }

    public synchronized void setStreamingStreaming(String streamingStreaming) {
        this.streamingStreaming = streamingStreaming;
    }

    public synchronized String getTagCommanderScriptUrl() {
        return tagCommanderScriptUrl;
    }

    public synchronized void setTagCommanderScriptUrl(String tagCommanderScriptUrl) {
        this.tagCommanderScriptUrl = tagCommanderScriptUrl;
    }

    /**
     * Like the other flag entries, this returns text. Comparing it with a Java boolean needs
     * Boolean.parseBoolean or an equals check against the exact string the backend sends.
     */
    public synchronized String getTrackingIsATTPopupEnabled() {
        return trackingIsATTPopupEnabled;
    }

    public synchronized void setTrackingIsATTPopupEnabled(String trackingIsATTPopupEnabled) {
        this.trackingIsATTPopupEnabled = trackingIsATTPopupEnabled;
    }

    /**
     * Returns the URL text unchanged, including any query string it already carries. Code that
     * appends parameters must check whether a ? is already present.
     */
    public synchronized String getWebviewsAuthenticationUrl() {
        return webviewsAuthenticationUrl;
    }

    public synchronized void setWebviewsAuthenticationUrl(String webviewsAuthenticationUrl) {
        this.webviewsAuthenticationUrl = webviewsAuthenticationUrl;
    }

    public synchronized String getWebviewsChallengeUrl() {
        return webviewsChallengeUrl;
    }

    public synchronized void setWebviewsChallengeUrl(String webviewsChallengeUrl) {
        this.webviewsChallengeUrl = webviewsChallengeUrl;
    }

    public synchronized String getWebviewsSubscribeUrl() {
        return webviewsSubscribeUrl;
    }

    /**
     * As with every setter here, the lock guards only this one assignment. Calls to the three
     * webviews setters are not applied as a group, so a concurrent reader may see some of those
     * URLs updated and others not.
     */
    public synchronized void setWebviewsSubscribeUrl(String webviewsSubscribeUrl) {
        this.webviewsSubscribeUrl = webviewsSubscribeUrl;
    }
}
