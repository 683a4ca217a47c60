/*
 * Holds one flat set of configuration values as Java strings, each bound to the JSON key spelled
 * out in its @SerializedName. With Gson's default reflective binding, Gson writes the private
 * fields directly, so the getters and setters are not on the parsing path; they only give read and
 * write access afterwards. No value is parsed, checked or derived from another, and a key absent
 * from the JSON leaves its field null. toString walks the fields in declaration order and builds
 * one line of text from them.
 */
package com.dorvario.busport.qa.qaautomation.api.service.firebase.remoteConfig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Has only the implicit no-argument constructor, which Gson can use to create an instance before
 * it sets fields. Every field starts null, so an instance made with new and never touched by a
 * setter prints null for every value.
 */
public class PspdvaEntries {

    @SerializedName("adverts_isEnabled")
    @Expose
    private String advertsIsEnabled;
    /**
     * URL values are plain String too: no URL syntax is checked, so a malformed or empty value is
     * kept exactly as given.
     */
    @SerializedName("adverts_url")
    @Expose
    private String advertsUrl;
    /**
     * Flags like this one are strings, not booleans. A JSON "true" and a bare JSON true both end
     * up as the text "true" through Gson's string adapter, so callers compare text or call
     * Boolean.parseBoolean themselves.
     */
    @SerializedName("betshare_isServiceCartRequired")
    @Expose
    private String betshareIsServiceCartRequired;
    /**
     * Numeric-looking settings are text as well. A JSON number such as 3600 is stored as "3600",
     * and any arithmetic needs a parse step, which throws NumberFormatException on non-digit text
     * or on null.
     */
    @SerializedName("configExpiration")
    @Expose
    private String configExpiration;
    /**
     * Read independently of configExpiration; nothing here keeps the two consistent with each
     * other.
     */
    @SerializedName("configMinFetchInterval")
    @Expose
    private String configMinFetchInterval;
    @SerializedName("contact_faqUrl")
    @Expose
    private String contactFaqUrl;
    /**
     * Label and phone URL come from separate keys and nothing ties them, so one may be set while
     * the other is null.
     */
    @SerializedName("contact_phoneLabel")
    @Expose
    private String contactPhoneLabel;
    @SerializedName("contact_phoneUrl")
    @Expose
    private String contactPhoneUrl;
    /**
     * A count kept as text; "7" must be parsed before it can be added to a date or compared with a
     * number.
     */
    @SerializedName("demat_betSaveDays")
    @Expose
    private String dematBetSaveDays;
    @SerializedName("demat_isServiceCartSecured")
    @Expose
    private String dematIsServiceCartSecured;
    /**
     * The four max-limit values come from separate keys. They are not compared or ordered against
     * one another here, so nothing stops a combined limit from being below a single limit in the
     * data.
     */
    @SerializedName("demat_maxLimitBetsCombined")
    @Expose
    private String dematMaxLimitBetsCombined;
    @SerializedName("demat_maxLimitBetsMultiple")
    @Expose
    private String dematMaxLimitBetsMultiple;
    @SerializedName("demat_maxLimitBetsSingle")
    @Expose
    private String dematMaxLimitBetsSingle;
    @SerializedName("demat_maxLimitCombiBonus")
    @Expose
    private String dematMaxLimitCombiBonus;
    @SerializedName("demat_serviceCartUrl")
    @Expose
    private String dematServiceCartUrl;
    /**
     * Declared as String, so the JSON must carry this key as a string. If it holds an object or
     * array instead, Gson's string adapter throws and the whole parse fails, not just this field.
     */
    @SerializedName("environmentMap")
    @Expose
    private String environmentMap;
    @SerializedName("forum_isMatchTabEnabled")
    @Expose
    private String forumIsMatchTabEnabled;
    @SerializedName("forum_matchTabUrl")
    @Expose
    private String forumMatchTabUrl;
    /**
     * The key itself starts with "is", so the accessor becomes getIsFirebasePerformanceEnabled
     * rather than a bean-style isFirebasePerformanceEnabled. Code that finds properties by bean
     * naming must use that exact name.
     */
    @SerializedName("isFirebasePerformanceEnabled")
    @Expose
    private String isFirebasePerformanceEnabled;
    @SerializedName("isGeorestrictionEnabled")
    @Expose
    private String isGeorestrictionEnabled;
    /**
     * Plain text rather than a URL, stored unchanged like every other value.
     */
    @SerializedName("legal_director")
    @Expose
    private String legalDirector;
    @SerializedName("legal_gameAddictionUrl")
    @Expose
    private String legalGameAddictionUrl;
    @SerializedName("legal_lotoSportsRules")
    @Expose
    private String legalLotoSportsRules;
    @SerializedName("legal_oddsBettingRules")
    @Expose
    private String legalOddsBettingRules;
    @SerializedName("loto_estimatedSharesUrl")
    @Expose
    private String lotoEstimatedSharesUrl;
    @SerializedName("loto_helpUrl")
    @Expose
    private String lotoHelpUrl;
    @SerializedName("loto_isEstimatedSharesEnabled")
    @Expose
    private String lotoIsEstimatedSharesEnabled;
    @SerializedName("loto_isEstimatedSharesSecured")
    @Expose
    private String lotoIsEstimatedSharesSecured;
    @SerializedName("loto_quickpickUrl")
    @Expose
    private String lotoQuickpickUrl;
    @SerializedName("map_retailersUrl")
    @Expose
    private String mapRetailersUrl;
    @SerializedName("menu_email")
    @Expose
    private String menuEmail;
    @SerializedName("menu_facebookUrl")
    @Expose
    private String menuFacebookUrl;
    @SerializedName("menu_newsletterUrl")
    @Expose
    private String menuNewsletterUrl;
    @SerializedName("menu_playResponsibleUrl")
    @Expose
    private String menuPlayResponsibleUrl;
    @SerializedName("menu_twitterUrl")
    @Expose
    private String menuTwitterUrl;
    /**
     * Stored as text, so comparing versions by string order misleads: "10" sorts before "9". Split
     * and parse the parts before comparing.
     */
    @SerializedName("minOsVersion")
    @Expose
    private String minOsVersion;
    @SerializedName("privacy_isTrackingAuthorizationPopupEnabled")
    @Expose
    private String privacyIsTrackingAuthorizationPopupEnabled;
    @SerializedName("privacy_partnersUrl")
    @Expose
    private String privacyPartnersUrl;
    @SerializedName("privacy_policyUrl")
    @Expose
    private String privacyPolicyUrl;
    @SerializedName("promos_isEnabled")
    @Expose
    private String promosIsEnabled;
    @SerializedName("promos_url")
    @Expose
    private String promosUrl;
    @SerializedName("rating_isEnabled")
    @Expose
    private String ratingIsEnabled;
    /**
     * Separate from the top-level minOsVersion key; the two are read independently and may differ.
     */
    @SerializedName("rating_minOsVersion")
    @Expose
    private String ratingMinOsVersion;
    @SerializedName("rating_minRatingForPlayStore")
    @Expose
    private String ratingMinRatingForPlayStore;
    /**
     * Minute counts are kept as text. Turning "30" into milliseconds is 30 × 60,000 = 1,800,000
     * and needs a parse first. Large values should go through a long, because an int overflows
     * past about 35,791 minutes.
     */
    @SerializedName("rating_minutesAfterFirstUse")
    @Expose
    private String ratingMinutesAfterFirstUse;
    @SerializedName("rating_minutesBeforeNewProposal")
    @Expose
    private String ratingMinutesBeforeNewProposal;
    @SerializedName("rating_minutesSinceWinningBet")
    @Expose
    private String ratingMinutesSinceWinningBet;
    /**
     * A session count as text, with the same parse rule as the minute values.
     */
    @SerializedName("rating_sessionsMinOnVersion")
    @Expose
    private String ratingSessionsMinOnVersion;
    @SerializedName("rcd_isEnabled")
    @Expose
    private String rcdIsEnabled;
    @SerializedName("rcd_url")
    @Expose
    private String rcdUrl;
    @SerializedName("splash_checkversionUrl")
    @Expose
    private String splashCheckversionUrl;
    @SerializedName("splash_dateUrl")
    @Expose
    private String splashDateUrl;
    @SerializedName("splash_georestrictionUrl")
    @Expose
    private String splashGeorestrictionUrl;
    @SerializedName("splash_maintenanceUrl")
    @Expose
    private String splashMaintenanceUrl;
    /**
     * A single string even if the value lists several logos; any splitting is left to whoever
     * reads it.
     */
    @SerializedName("splash_partnerLogos")
    @Expose
    private String splashPartnerLogos;
    /**
     * Another minute count as text; it has no link to the two sqlite refresh intervals below.
     */
    @SerializedName("splash_refreshSessionMinutes")
    @Expose
    private String splashRefreshSessionMinutes;
    /**
     * Paired with sqliteOfferUrl only by key prefix; no code here checks that both are present
     * together.
     */
    @SerializedName("sqlite_offerRefreshMinutes")
    @Expose
    private String sqliteOfferRefreshMinutes;
    @SerializedName("sqlite_offerUrl")
    @Expose
    private String sqliteOfferUrl;
    /**
     * Same pattern as the offer pair above: a refresh interval as text next to the URL it would
     * apply to.
     */
    @SerializedName("sqlite_resRefreshMinutes")
    @Expose
    private String sqliteResRefreshMinutes;
    @SerializedName("sqlite_resUrl")
    @Expose
    private String sqliteResUrl;
    @SerializedName("stats_isEnabled")
    @Expose
    private String statsIsEnabled;
    @SerializedName("stats_webviewUrl")
    @Expose
    private String statsWebviewUrl;
    @SerializedName("stats_widgetUrl")
    @Expose
    private String statsWidgetUrl;
    /**
     * Several ids may arrive in one string. The class keeps it whole and does not split, trim or
     * dedupe it.
     */
    @SerializedName("topFootCompIds")
    @Expose
    private String topFootCompIds;

    /**
     * Getters return the stored reference with no default substituted, so a key missing from the
     * JSON yields null here rather than an empty string or "false".
     */
    public String getAdvertsIsEnabled() {
        return advertsIsEnabled;
    }

    /**
     * Setters assign with no checks and accept null. They let code build or alter an instance by
     * hand, and a later toString shows the new value.
     */
    public void setAdvertsIsEnabled(String advertsIsEnabled) {
        this.advertsIsEnabled = advertsIsEnabled;
    }

    public String getAdvertsUrl() {
        return advertsUrl;
    }

    public void setAdvertsUrl(String advertsUrl) {
        this.advertsUrl = advertsUrl;
    }

    public String getBetshareIsServiceCartRequired() {
        return betshareIsServiceCartRequired;
    }

    public void setBetshareIsServiceCartRequired(String betshareIsServiceCartRequired) {
        this.betshareIsServiceCartRequired = betshareIsServiceCartRequired;
    }

    public String getConfigExpiration() {
        return configExpiration;
    }

    public void setConfigExpiration(String configExpiration) {
        this.configExpiration = configExpiration;
    }

    public String getConfigMinFetchInterval() {
        return configMinFetchInterval;
    }

    public void setConfigMinFetchInterval(String configMinFetchInterval) {
        this.configMinFetchInterval = configMinFetchInterval;
    }

    public String getContactFaqUrl() {
        return contactFaqUrl;
    }

    public void setContactFaqUrl(String contactFaqUrl) {
        this.contactFaqUrl = contactFaqUrl;
    }

    public String getContactPhoneLabel() {
        return contactPhoneLabel;
    }

    public void setContactPhoneLabel(String contactPhoneLabel) {
        this.contactPhoneLabel = contactPhoneLabel;
    }

    public String getContactPhoneUrl() {
        return contactPhoneUrl;
    }

    public void setContactPhoneUrl(String contactPhoneUrl) {
        this.contactPhoneUrl = contactPhoneUrl;
    }

    public String getDematBetSaveDays() {
        return dematBetSaveDays;
    }

    public void setDematBetSaveDays(String dematBetSaveDays) {
        this.dematBetSaveDays = dematBetSaveDays;
    }

    public String getDematIsServiceCartSecured() {
        return dematIsServiceCartSecured;
    }

    public void setDematIsServiceCartSecured(String dematIsServiceCartSecured) {
        this.dematIsServiceCartSecured = dematIsServiceCartSecured;
    }

    public String getDematMaxLimitBetsCombined() {
        return dematMaxLimitBetsCombined;
    }

    public void setDematMaxLimitBetsCombined(String dematMaxLimitBetsCombined) {
        this.dematMaxLimitBetsCombined = dematMaxLimitBetsCombined;
    }

    public String getDematMaxLimitBetsMultiple() {
        return dematMaxLimitBetsMultiple;
    }

    public void setDematMaxLimitBetsMultiple(String dematMaxLimitBetsMultiple) {
        this.dematMaxLimitBetsMultiple = dematMaxLimitBetsMultiple;
    }

    public String getDematMaxLimitBetsSingle() {
        return dematMaxLimitBetsSingle;
    }

    public void setDematMaxLimitBetsSingle(String dematMaxLimitBetsSingle) {
        this.dematMaxLimitBetsSingle = dematMaxLimitBetsSingle;
    }

    public String getDematMaxLimitCombiBonus() {
        return dematMaxLimitCombiBonus;
    }

    public void setDematMaxLimitCombiBonus(String dematMaxLimitCombiBonus) {
        this.dematMaxLimitCombiBonus = dematMaxLimitCombiBonus;
    }

    public String getDematServiceCartUrl() {
        return dematServiceCartUrl;
    }

    public void setDematServiceCartUrl(String dematServiceCartUrl) {
        this.dematServiceCartUrl = dematServiceCartUrl;
    }

    public String getEnvironmentMap() {
        return environmentMap;
    }

    public void setEnvironmentMap(String environmentMap) {
        this.environmentMap = environmentMap;
    }

    public String getForumIsMatchTabEnabled() {
        return forumIsMatchTabEnabled;
    }

    public void setForumIsMatchTabEnabled(String forumIsMatchTabEnabled) {
        this.forumIsMatchTabEnabled = forumIsMatchTabEnabled;
    }

    public String getForumMatchTabUrl() {
        return forumMatchTabUrl;
    }

    public void setForumMatchTabUrl(String forumMatchTabUrl) {
        this.forumMatchTabUrl = forumMatchTabUrl;
    }

    /**
     * The getter name keeps the key's leading "is", giving getIsFirebasePerformanceEnabled; a
     * rename here changes no JSON mapping, which is set only on the field.
     */
    public String getIsFirebasePerformanceEnabled() {
        return isFirebasePerformanceEnabled;
    }

    public void setIsFirebasePerformanceEnabled(String isFirebasePerformanceEnabled) {
        this.isFirebasePerformanceEnabled = isFirebasePerformanceEnabled;
    }

    /**
     * Same "is" naming pattern as the Firebase performance flag above.
     */
    public String getIsGeorestrictionEnabled() {
        return isGeorestrictionEnabled;
    }

    public void setIsGeorestrictionEnabled(String isGeorestrictionEnabled) {
        this.isGeorestrictionEnabled = isGeorestrictionEnabled;
    }

    public String getLegalDirector() {
        return legalDirector;
    }

    public void setLegalDirector(String legalDirector) {
        this.legalDirector = legalDirector;
    }

    public String getLegalGameAddictionUrl() {
        return legalGameAddictionUrl;
    }

    public void setLegalGameAddictionUrl(String legalGameAddictionUrl) {
        this.legalGameAddictionUrl = legalGameAddictionUrl;
    }

    public String getLegalLotoSportsRules() {
        return legalLotoSportsRules;
    }

    public void setLegalLotoSportsRules(String legalLotoSportsRules) {
        this.legalLotoSportsRules = legalLotoSportsRules;
    }

    public String getLegalOddsBettingRules() {
        return legalOddsBettingRules;
    }

    public void setLegalOddsBettingRules(String legalOddsBettingRules) {
        this.legalOddsBettingRules = legalOddsBettingRules;
    }

    public String getLotoEstimatedSharesUrl() {
        return lotoEstimatedSharesUrl;
    }

    public void setLotoEstimatedSharesUrl(String lotoEstimatedSharesUrl) {
        this.lotoEstimatedSharesUrl = lotoEstimatedSharesUrl;
    }

    public String getLotoHelpUrl() {
        return lotoHelpUrl;
    }

    public void setLotoHelpUrl(String lotoHelpUrl) {
        this.lotoHelpUrl = lotoHelpUrl;
    }

    public String getLotoIsEstimatedSharesEnabled() {
        return lotoIsEstimatedSharesEnabled;
    }

    public void setLotoIsEstimatedSharesEnabled(String lotoIsEstimatedSharesEnabled) {
        this.lotoIsEstimatedSharesEnabled = lotoIsEstimatedSharesEnabled;
    }

    public String getLotoIsEstimatedSharesSecured() {
        return lotoIsEstimatedSharesSecured;
    }

    public void setLotoIsEstimatedSharesSecured(String lotoIsEstimatedSharesSecured) {
        this.lotoIsEstimatedSharesSecured = lotoIsEstimatedSharesSecured;
    }

    public String getLotoQuickpickUrl() {
        return lotoQuickpickUrl;
    }

    public void setLotoQuickpickUrl(String lotoQuickpickUrl) {
        this.lotoQuickpickUrl = lotoQuickpickUrl;
    }

    public String getMapRetailersUrl() {
        return mapRetailersUrl;
    }

    public void setMapRetailersUrl(String mapRetailersUrl) {
        this.mapRetailersUrl = mapRetailersUrl;
    }

    public String getMenuEmail() {
        return menuEmail;
    }

    public void setMenuEmail(String menuEmail) {
        this.menuEmail = menuEmail;
    }

    public String getMenuFacebookUrl() {
        return menuFacebookUrl;
    }

    public void setMenuFacebookUrl(String menuFacebookUrl) {
        this.menuFacebookUrl = menuFacebookUrl;
    }

    public String getMenuNewsletterUrl() {
        return menuNewsletterUrl;
    }

    public void setMenuNewsletterUrl(String menuNewsletterUrl) {
        this.menuNewsletterUrl = menuNewsletterUrl;
    }

    public String getMenuPlayResponsibleUrl() {
        return menuPlayResponsibleUrl;
    }

    public void setMenuPlayResponsibleUrl(String menuPlayResponsibleUrl) {
        this.menuPlayResponsibleUrl = menuPlayResponsibleUrl;
    }

    public String getMenuTwitterUrl() {
        return menuTwitterUrl;
    }

    public void setMenuTwitterUrl(String menuTwitterUrl) {
        this.menuTwitterUrl = menuTwitterUrl;
    }

    public String getMinOsVersion() {
        return minOsVersion;
    }

    public void setMinOsVersion(String minOsVersion) {
        this.minOsVersion = minOsVersion;
    }

    /**
     * The longest key in the set. The Java name drops only the underscore, so the getter mirrors
     * the key word for word.
     */
    public String getPrivacyIsTrackingAuthorizationPopupEnabled() {
        return privacyIsTrackingAuthorizationPopupEnabled;
    }

    public void setPrivacyIsTrackingAuthorizationPopupEnabled(String privacyIsTrackingAuthorizationPopupEnabled) {
        this.privacyIsTrackingAuthorizationPopupEnabled = privacyIsTrackingAuthorizationPopupEnabled;
    }

    public String getPrivacyPartnersUrl() {
        return privacyPartnersUrl;
    }

    public void setPrivacyPartnersUrl(String privacyPartnersUrl) {
        this.privacyPartnersUrl = privacyPartnersUrl;
    }

    public String getPrivacyPolicyUrl() {
        return privacyPolicyUrl;
    }

    public void setPrivacyPolicyUrl(String privacyPolicyUrl) {
        this.privacyPolicyUrl = privacyPolicyUrl;
    }

    public String getPromosIsEnabled() {
        return promosIsEnabled;
    }

    public void setPromosIsEnabled(String promosIsEnabled) {
        this.promosIsEnabled = promosIsEnabled;
    }

    public String getPromosUrl() {
        return promosUrl;
    }

    public void setPromosUrl(String promosUrl) {
        this.promosUrl = promosUrl;
    }

    public String getRatingIsEnabled() {
        return ratingIsEnabled;
    }

    public void setRatingIsEnabled(String ratingIsEnabled) {
        this.ratingIsEnabled = ratingIsEnabled;
    }

    public String getRatingMinOsVersion() {
        return ratingMinOsVersion;
    }

    public void setRatingMinOsVersion(String ratingMinOsVersion) {
        this.ratingMinOsVersion = ratingMinOsVersion;
    }

    /**
     * Holds a rating threshold as text; comparing it against a numeric rating needs
     * Double.parseDouble or Integer.parseInt, whichever matches the stored form.
     */
    public String getRatingMinRatingForPlayStore() {
        return ratingMinRatingForPlayStore;
    }

    public void setRatingMinRatingForPlayStore(String ratingMinRatingForPlayStore) {
        this.ratingMinRatingForPlayStore = ratingMinRatingForPlayStore;
    }

    public String getRatingMinutesAfterFirstUse() {
        return ratingMinutesAfterFirstUse;
    }

    public void setRatingMinutesAfterFirstUse(String ratingMinutesAfterFirstUse) {
        this.ratingMinutesAfterFirstUse = ratingMinutesAfterFirstUse;
    }

    public String getRatingMinutesBeforeNewProposal() {
        return ratingMinutesBeforeNewProposal;
    }

    public void setRatingMinutesBeforeNewProposal(String ratingMinutesBeforeNewProposal) {
        this.ratingMinutesBeforeNewProposal = ratingMinutesBeforeNewProposal;
    }

    public String getRatingMinutesSinceWinningBet() {
        return ratingMinutesSinceWinningBet;
    }

    public void setRatingMinutesSinceWinningBet(String ratingMinutesSinceWinningBet) {
        this.ratingMinutesSinceWinningBet = ratingMinutesSinceWinningBet;
    }

    public String getRatingSessionsMinOnVersion() {
        return ratingSessionsMinOnVersion;
    }

    public void setRatingSessionsMinOnVersion(String ratingSessionsMinOnVersion) {
        this.ratingSessionsMinOnVersion = ratingSessionsMinOnVersion;
    }

    public String getRcdIsEnabled() {
        return rcdIsEnabled;
    }

    public void setRcdIsEnabled(String rcdIsEnabled) {
        this.rcdIsEnabled = rcdIsEnabled;
    }

    public String getRcdUrl() {
        return rcdUrl;
    }

    public void setRcdUrl(String rcdUrl) {
        this.rcdUrl = rcdUrl;
    }

    /**
     * Splash accessors follow field order up to here. The maintenance and partner-logo pair is
     * placed after topFootCompIds further down.
     */
    public String getSplashCheckversionUrl() {
        return splashCheckversionUrl;
    }

    public void setSplashCheckversionUrl(String splashCheckversionUrl) {
        this.splashCheckversionUrl = splashCheckversionUrl;
    }

    public String getSplashDateUrl() {
        return splashDateUrl;
    }

    public void setSplashDateUrl(String splashDateUrl) {
        this.splashDateUrl = splashDateUrl;
    }

    public String getSplashGeorestrictionUrl() {
        return splashGeorestrictionUrl;
    }

    public void setSplashGeorestrictionUrl(String splashGeorestrictionUrl) {
        this.splashGeorestrictionUrl = splashGeorestrictionUrl;
    }

    /**
     * Returns the minute count as text. With "15", the reader must parse to 15 and scale it before
     * using it as a duration.
     */
    public String getSplashRefreshSessionMinutes() {
        return splashRefreshSessionMinutes;
    }

    public void setSplashRefreshSessionMinutes(String splashRefreshSessionMinutes) {
        this.splashRefreshSessionMinutes = splashRefreshSessionMinutes;
    }

    public String getSqliteOfferRefreshMinutes() {
        return sqliteOfferRefreshMinutes;
    }

    public void setSqliteOfferRefreshMinutes(String sqliteOfferRefreshMinutes) {
        this.sqliteOfferRefreshMinutes = sqliteOfferRefreshMinutes;
    }

    public String getSqliteOfferUrl() {
        return sqliteOfferUrl;
    }

    public void setSqliteOfferUrl(String sqliteOfferUrl) {
        this.sqliteOfferUrl = sqliteOfferUrl;
    }

    public String getSqliteResRefreshMinutes() {
        return sqliteResRefreshMinutes;
    }

    public void setSqliteResRefreshMinutes(String sqliteResRefreshMinutes) {
        this.sqliteResRefreshMinutes = sqliteResRefreshMinutes;
    }

    public String getSqliteResUrl() {
        return sqliteResUrl;
    }

    public void setSqliteResUrl(String sqliteResUrl) {
        this.sqliteResUrl = sqliteResUrl;
    }

    public String getStatsIsEnabled() {
        return statsIsEnabled;
    }

    public void setStatsIsEnabled(String statsIsEnabled) {
        this.statsIsEnabled = statsIsEnabled;
    }

    public String getStatsWebviewUrl() {
        return statsWebviewUrl;
    }

    public void setStatsWebviewUrl(String statsWebviewUrl) {
        this.statsWebviewUrl = statsWebviewUrl;
    }

    public String getStatsWidgetUrl() {
        return statsWidgetUrl;
    }

    public void setStatsWidgetUrl(String statsWidgetUrl) {
        this.statsWidgetUrl = statsWidgetUrl;
    }

    /**
     * Returns the whole string as stored; any list handling belongs to the caller.
     */
    public String getTopFootCompIds() {
        return topFootCompIds;
    }

    public void setTopFootCompIds(String topFootCompIds) {
        this.topFootCompIds = topFootCompIds;
    }

    /**
     * These two splash accessors sit after topFootCompIds rather than beside the other splash
     * ones. toString follows field order, so their values print between splashGeorestrictionUrl
     * and splashRefreshSessionMinutes.
     */
    public String getSplashMaintenanceUrl() {
        return splashMaintenanceUrl;
    }

    public void setSplashMaintenanceUrl(String splashMaintenanceUrl) {
        this.splashMaintenanceUrl = splashMaintenanceUrl;
    }

    public String getSplashPartnerLogos() {
        return splashPartnerLogos;
    }

    public void setSplashPartnerLogos(String splashPartnerLogos) {
        this.splashPartnerLogos = splashPartnerLogos;
    }

    /**
     * Builds the text in fixed field order. StringBuilder.append(String) writes null as the four
     * letters null, so an absent key prints as advertsUrl='null', which looks identical to a key
     * whose value is the text null. Example: only advertsIsEnabled set to "true" gives
     * Entries{advertsIsEnabled='true', advertsUrl='null', …, topFootCompIds='null'}.
     */
    @Override
    public String toString() {
        // The output begins with the literal Entries{, not the class name, so log searches for
        // this object should look for that prefix.
        final StringBuilder sb = new StringBuilder("Entries{");
        // Each value is wrapped in single quotes with no escaping. A value that itself contains a
        // quote, comma or brace can make the line ambiguous to split back into fields.
        sb.append("advertsIsEnabled='").append(advertsIsEnabled).append('\'');
        sb.append(", advertsUrl='").append(advertsUrl).append('\'');
        sb.append(", betshareIsServiceCartRequired='").append(betshareIsServiceCartRequired).append('\'');
        sb.append(", configExpiration='").append(configExpiration).append('\'');
        sb.append(", configMinFetchInterval='").append(configMinFetchInterval).append('\'');
        sb.append(", contactFaqUrl='").append(contactFaqUrl).append('\'');
        sb.append(", contactPhoneLabel='").append(contactPhoneLabel).append('\'');
        sb.append(", contactPhoneUrl='").append(contactPhoneUrl).append('\'');
        sb.append(", dematBetSaveDays='").append(dematBetSaveDays).append('\'');
        sb.append(", dematIsServiceCartSecured='").append(dematIsServiceCartSecured).append('\'');
        sb.append(", dematMaxLimitBetsCombined='").append(dematMaxLimitBetsCombined).append('\'');
        sb.append(", dematMaxLimitBetsMultiple='").append(dematMaxLimitBetsMultiple).append('\'');
        sb.append(", dematMaxLimitBetsSingle='").append(dematMaxLimitBetsSingle).append('\'');
        sb.append(", dematMaxLimitCombiBonus='").append(dematMaxLimitCombiBonus).append('\'');
        sb.append(", dematServiceCartUrl='").append(dematServiceCartUrl).append('\'');
        sb.append(", environmentMap='").append(environmentMap).append('\'');
        sb.append(", forumIsMatchTabEnabled='").append(forumIsMatchTabEnabled).append('\'');
        sb.append(", forumMatchTabUrl='").append(forumMatchTabUrl).append('\'');
        sb.append(", isFirebasePerformanceEnabled='").append(isFirebasePerformanceEnabled).append('\'');
        sb.append(", isGeorestrictionEnabled='").append(isGeorestrictionEnabled).append('\'');
        sb.append(", legalDirector='").append(legalDirector).append('\'');
        sb.append(", legalGameAddictionUrl='").append(legalGameAddictionUrl).append('\'');
        sb.append(", legalLotoSportsRules='").append(legalLotoSportsRules).append('\'');
        // Label text in these appends is literal and independent of both field names and JSON
        // keys; renaming a field leaves its label unchanged.
        sb.append(", legalOddsBettingRules='").append(legalOddsBettingRules).append('\'');
        sb.append(", lotoEstimatedSharesUrl='").append(lotoEstimatedSharesUrl).append('\'');
        sb.append(", lotoHelpUrl='").append(lotoHelpUrl).append('\'');
        sb.append(", lotoIsEstimatedSharesEnabled='").append(lotoIsEstimatedSharesEnabled).append('\'');
        sb.append(", lotoIsEstimatedSharesSecured='").append(lotoIsEstimatedSharesSecured).append('\'');
        sb.append(", lotoQuickpickUrl='").append(lotoQuickpickUrl).append('\'');
        sb.append(", mapRetailersUrl='").append(mapRetailersUrl).append('\'');
        sb.append(", menuEmail='").append(menuEmail).append('\'');
        sb.append(", menuFacebookUrl='").append(menuFacebookUrl).append('\'');
        sb.append(", menuNewsletterUrl='").append(menuNewsletterUrl).append('\'');
        sb.append(", menuPlayResponsibleUrl='").append(menuPlayResponsibleUrl).append('\'');
        sb.append(", menuTwitterUrl='").append(menuTwitterUrl).append('\'');
        sb.append(", minOsVersion='").append(minOsVersion).append('\'');
        sb.append(", privacyIsTrackingAuthorizationPopupEnabled='").append(privacyIsTrackingAuthorizationPopupEnabled).append('\'');
        sb.append(", privacyPartnersUrl='").append(privacyPartnersUrl).append('\'');
        sb.append(", privacyPolicyUrl='").append(privacyPolicyUrl).append('\'');
        sb.append(", promosIsEnabled='").append(promosIsEnabled).append('\'');
        sb.append(", promosUrl='").append(promosUrl).append('\'');
        sb.append(", ratingIsEnabled='").append(ratingIsEnabled).append('\'');
        sb.append(", ratingMinOsVersion='").append(ratingMinOsVersion).append('\'');
        sb.append(", ratingMinRatingForPlayStore='").append(ratingMinRatingForPlayStore).append('\'');
        sb.append(", ratingMinutesAfterFirstUse='").append(ratingMinutesAfterFirstUse).append('\'');
        sb.append(", ratingMinutesBeforeNewProposal='").append(ratingMinutesBeforeNewProposal).append('\'');
        sb.append(", ratingMinutesSinceWinningBet='").append(ratingMinutesSinceWinningBet).append('\'');
        sb.append(", ratingSessionsMinOnVersion='").append(ratingSessionsMinOnVersion).append('\'');
        sb.append(", rcdIsEnabled='").append(rcdIsEnabled).append('\'');
        sb.append(", rcdUrl='").append(rcdUrl).append('\'');
        sb.append(", splashCheckversionUrl='").append(splashCheckversionUrl).append('\'');
        sb.append(", splashDateUrl='").append(splashDateUrl).append('\'');
        sb.append(", splashGeorestrictionUrl='").append(splashGeorestrictionUrl).append('\'');
        // These two labels keep the underscore form of their keys while their values come from the
        // camelCase fields. The label is text only and has no bearing on parsing.
        sb.append(", splash_maintenanceUrl='").append(splashMaintenanceUrl).append('\'');
        sb.append(", splash_partnerLogos='").append(splashPartnerLogos).append('\'');
        sb.append(", splashRefreshSessionMinutes='").append(splashRefreshSessionMinutes).append('\'');
        sb.append(", sqliteOfferRefreshMinutes='").append(sqliteOfferRefreshMinutes).append('\'');
        sb.append(", sqliteOfferUrl='").append(sqliteOfferUrl).append('\'');
        sb.append(", sqliteResRefreshMinutes='").append(sqliteResRefreshMinutes).append('\'');
        sb.append(", sqliteResUrl='").append(sqliteResUrl).append('\'');
        sb.append(", statsIsEnabled='").append(statsIsEnabled).append('\'');
        sb.append(", statsWebviewUrl='").append(statsWebviewUrl).append('\'');
        sb.append(", statsWidgetUrl='").append(statsWidgetUrl).append('\'');
        // Every entry after the first starts with ", ", so the last one needs no trailing
        // separator and the closing brace follows directly.
        sb.append(", topFootCompIds='").append(topFootCompIds).append('\'');
        sb.append('}');
        // A new String is built on each call; the class does not cache it, so edits made through
        // setters always show up.
        return sb.toString();
    }

}
