/*
 * Cucumber step definitions that drive the site's main menu through Selenium, check the site's
 * sitemap.xml, and pair menu clicks with proxy-side response simulations. Most steps wrap their
 * work in a try block whose catch passes the exception and the step text to
 * handleExceptionForStepDefinitions and then rethrows it, so the scenario is still marked failed.
 * Menu clicks mostly go through cliclOnMenuButton, which picks the web or app click path from
 * runContext. The simulation steps first click a menu entry and then set up ProxyService, either
 * directly or through callMock.
 */
package com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.services;

import com.dorvario.busport.qa.qaautomation.common.constants.Constants;
import com.dorvario.busport.qa.qaautomation.psel.PselRunContext;
import com.dorvario.busport.qa.qaautomation.psel.bean.enums.NavigationEnum;
import com.dorvario.busport.qa.qaautomation.psel.pagefactory.application.NavigationBloc;
import com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.application.Sport;
import com.dorvario.busport.qa.qaautomation.psel.stepdefinitions.common.PselStepDefinition;
import com.dorvario.busport.qa.qaautomation.service.proxy.ProxyService;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.file.FileReaderUtils;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.file.FileUtils;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.resources.RessourceUtils;
import com.dorvario.busport.qa.qaautomation.toolbox.utils.string.StringUtils;

import io.cucumber.java.en.And;
import io.cucumber.java.en.Then;
import io.cucumber.java.en.When;

import java.io.File;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;
import org.openqa.selenium.WebElement;

/**
 * Keeps a single NavigationBloc built from the run's driver; runContext and genericsMethods are
 * inherited from PselStepDefinition and shared by every step here.
 */
public class NavigateHandler extends PselStepDefinition {

    // Local Constants
    private static final String NAVIGUER_VERS_LA_PAGE_CALENDRIER_EN_SIMULANT_UNE_REPONSE_NEXT_AVEC_UN_JSON_INVALIDE = "naviguer vers la page calendrier en simulant une reponse next avec un json invalide";
    private static final String CLIQUER_SUR_UN_LIVE_EN_SIMULANT_UNE_REPONSE_FFL_INVALIDE = "cliquer sur un live en simulant une reponse ffl invalide";
    private static final String NAVIGUER_VERS_HOMEPAGE_EN_SIMULANT_UNE_REPONSE_CURRENT_ET_UNE_REPONSE_DELTA_INVALIDES = "naviguer vers homepage en simulant une reponse current et une reponse delta invalides";
    private static final String NAVIGUER_VERS_HOMEPAGE_EN_SIMULANT_UNE_REPONSE_BEST_AVEC_UN_JSON_INVALIDE = "naviguer vers homepage en simulant une reponse best avec un json invalide";
    private static final String NAVIGUER_VERS_UNE_PAGE_SPORT_EN_SIMULANT_UNE_REPONSE_INVALIDE_SUR_NEXT = "naviguer vers une page sport en simulant une reponse invalide sur next";
    private static final String NAVIGUER_VERS_UNE_PAGE_SPORT_EN_SIMULANT_UNE_REPONSE_VIDE_SUR_NEXT = "naviguer vers une page sport en simulant une reponse vide sur next";
    private static final String NAVIGUER_VERS_HOMEPAGE_EN_SIMULANT_UNE_REPONSE_VIDE_SUR_NEWS = "naviguer vers homepage en simulant une reponse vide sur news";
    private static final String NAVIGUER_VERS_HOMEPAGE_EN_SIMULANT_UNE_REPONSE_VIDE_SUR_BEST = "naviguer vers homepage en simulant une reponse vide sur best";
    private static final String NAVIGUER_VERS_HOMEPAGE_EN_SIMULANT_UNE_REPONSE_VIDE_SUR_APPELS_LIVE = "naviguer vers homepage en simulant une reponse vide sur appels live";
    private static final String SIMULER_REPONSE_VIDE_SUR_APPELS_LIVE = "Simuler reponse vide sur appels live";
    private static final String NAVIGUER_VERS_CALENDRIER_EN_SIMULANT_UNE_REPONSE_VIDE_SUR_NEXT = "Naviguer vers calendrier en simulant une reponse vide sur next";
    private static final String NAVIGUER_VERS_CALENDRIER_EN_SIMULANT_UN_TIMEOUT = "Naviguer vers calendrier en simulant un timeout";
    private static final String BAD_ELEMENTARY_STRUCTURE_FOR_SITEMAP_LINE = "bad elementary structure for sitemap line";
    private static final String NAMESPACE_ABSENT = "namespace absent";
    private static final String LE_FICHIER_SITEMAP_XML_TÉLÉCHARGÉ_EST_INVALIDE = "Le fichier sitemap.xml téléchargé est invalide";
    private static final String IMPOSSIBLE_DE_DOWNLOADER_LE_FICIHIER_SITEMAP_XML = "impossible de downloader le ficihier sitemap.xml";
    private static final String EXÉCUTION_DU_SITEMAP_SUR = "Exécution du sitemap sur : ";
    private static final String LANCER_L_URL_DU_SITEMAP = "Lancer l URL du sitemap";
    /**
     * Cucumber expression: the {string} placeholder captures the quoted menu label from the step
     * and passes it to navigateTo as menu.
     */
    private static final String NAVIGUER_VERS = "Naviguer vers {string}";
    /**
     * Log prefix only; navigateTo appends the menu label to it when reporting a failure.
     */
    private static final String NAVIGUER_VERS_MSG = "Naviguer vers  ";
    private static final String JE_SCROLL_EN_BAS_DE_LA_PAGE = "Je scroll en bas de la page";
    /**
     * The ^ and $ anchors make Cucumber treat this step text as a regular expression that must
     * match the whole line, unlike the plain-text steps around it.
     */
    private static final String OUVERTURE_CALENDRIER = "^J ouvre le calendrier$";
    private static final String OUVERTURE_ACCUEIL = "Je vais la page d Accueil";
    /**
     * Compiled as a pattern in navigateToSitemap, which only needs one occurrence of this
     * namespace anywhere in the downloaded content.
     */
    private static final String SITEMAP_NS_REGEX = "http://www.sitemaps.org/schemas/sitemap/0.9";
    /**
     * Matches one complete url entry with no whitespace between tags: an http or https loc with a
     * host and dotted suffix, a lastmod of four, two and two digits joined by hyphens, and a
     * single-digit priority.
     */
    private static final String SITEMAP_STRUCTURE_REGEX = "<url><loc>https?:\\/\\/(www\\.)?[-a-zA-Z0-9@:%._\\+~#=]{1,256}\\.[a-zA-Z0-9()]{1,6}\\b([-a-zA-Z0-9()@:%_\\+.~#?&\\/\\/=]*)<\\/loc><lastmod>\\d{4}-\\d{2}-\\d{2}<\\/lastmod><priority>\\d{1}<\\/priority><\\/url>";
    private static final String SITEMAP = "sitemap.xml";
    /**
     * Used whenever no server URL can be read from the run settings; it ends with a slash, so
     * appending SITEMAP yields a path under the site root.
     */
    private static final String DEFAULT_ENV = "https://www.sportsbook.example/";

    /**
     * Shared by all instances; used for the sitemap progress and error messages and the calendar
     * debug output.
     */
    protected static Logger logger = Logger.getLogger(NavigateHandler.class);
    /**
     * Holds the menu WebElements (accueil, calendrier, sports, live, promos, poker) that the steps
     * click.
     */
    private NavigationBloc navigationBloc;

    /**
     * Builds the NavigationBloc from the run's driver, so the driver must already exist when
     * Cucumber creates this handler.
     */
    public NavigateHandler(PselRunContext runContext) throws Exception {
        super(runContext);
        this.navigationBloc = new NavigationBloc(runContext.getDriver());
    }

    /**
     * Leaves navigationBloc unset; only the constructor taking a run context builds it, and nearly
     * every step reads it.
     */
    public NavigateHandler() throws Exception {
    }

    /**
     * Waits three seconds, then scrolls to the bottom with the run's driver; any failure is
     * reported against this step's text and rethrown.
     */
    @When(JE_SCROLL_EN_BAS_DE_LA_PAGE)
    public void scrollBasDePage() throws Exception {
        try {
            Thread.sleep(3000);
            genericsMethods.scrollDownBottomPage(runContext.getDriver());
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, JE_SCROLL_EN_BAS_DE_LA_PAGE);
            throw e;
        }
    }

    /**
     * Web and app runs scroll in opposite directions and use different label tables, so the same
     * step text can map to a different menu entry on each platform.
     */
    @When(NAVIGUER_VERS)
    public void navigateTo(String menu) throws Exception {
        try {
            NavigationEnum menuEntry;
            // On web the page is scrolled to the top and the label is resolved with getWebLabel;
            // on app it is scrolled to the bottom and resolved with getAppLabel.
            if (runContext.isWeb()) {
                Thread.sleep(3000);
                genericsMethods.scrollUpTopPage(runContext.getDriver());
                menuEntry = NavigationEnum.getWebLabel(menu);
            } else {
                Thread.sleep(3000);
                genericsMethods.scrollDownBottomPage(runContext.getDriver());
                menuEntry = NavigationEnum.getAppLabel(menu);
            }

            // Each recognised entry clicks one NavigationBloc button, except SPORTS on web, which
            // delegates to Sport.cliquerSurBoutonSport instead of clicking sportsButton.
            switch (menuEntry) {
                case HOME:
                    cliclOnMenuButton(navigationBloc.accueilButton);
                    break;
                case CALENDRIER:
                    cliclOnMenuButton(navigationBloc.calendrierButton);
                    break;
                case SPORTS:
                    if(runContext.isWeb()){
                        Sport sport = new Sport(runContext);
                        sport.cliquerSurBoutonSport();
                    } else {
                        cliclOnMenuButton(navigationBloc.sportsButton);
                    }
                    break;
                case LIVE:
                    cliclOnMenuButton(navigationBloc.liveButton);
                    break;
                case PROMOS:
                    cliclOnMenuButton(navigationBloc.promosButton);
                    break;
                case POKER:
                    cliclOnMenuButton(navigationBloc.pokersButton);
                    break;
                // Any enum value without its own case ends up here with an exception naming the
                // requested label, which the catch below then reports and rethrows.
                default:
                    throw new Exception("Impossible de trouver le menu: " + menu);
            }
        } catch (Exception e) {
            // The failed step is reported as the navigation prefix followed by the menu label, so
            // reports show which entry was requested.
            handleExceptionForStepDefinitions(runContext, e, StringUtils.concat(NAVIGUER_VERS_MSG, menu));
            throw e;
        }
    }

    /**
     * Méthode utilitaire permettant de cliquer sur un bouton du menu en fonction du support (Web ou application)
     *
     * @param menu Bouton du menu à cliquer
     * @throws Exception
     */
    private void cliclOnMenuButton(WebElement menu) throws Exception {
        // Web runs go through clickElementWeb, which also receives the driver; app runs call
        // clickElement with the element alone.
        if (runContext.isWeb()) {
            genericsMethods.clickElementWeb(runContext.getDriver(), menu);
        } else {
            genericsMethods.clickElement(menu);
        }
    }

    /**
     * Downloads sitemap.xml into a temporary file, then fails unless the file exists, contains the
     * sitemap namespace and holds at least one url entry matching SITEMAP_STRUCTURE_REGEX.
     */
    @When(LANCER_L_URL_DU_SITEMAP)
    public void navigateToSitemap() throws Exception {
        try {

            // Starts from the default so that a null runContext, an empty server URL or any
            // exception while walking the settings chain all leave a usable base URL.
            String env = DEFAULT_ENV;

            if (runContext != null) {
                try {
                    // Any link in this getter chain throwing is caught just below and also falls
                    // back to DEFAULT_ENV.
                    env = runContext.getContext().getRunSettings().getRun().getContexte().getServerUrl();
                    if (StringUtils.isEmpty(env)) {
                        env = DEFAULT_ENV;
                    }
                } catch (Exception e) {
                    env = DEFAULT_ENV;
                }
            }

            logger.info(StringUtils.concat(EXÉCUTION_DU_SITEMAP_SUR, env));
            // Plain concatenation, so a server URL must end with a slash; for example a base
            // ending in "/" followed by "sitemap.xml" gives the sitemap under the site root.
            String sitemapURI = StringUtils.concat(env, SITEMAP);
            URL url = RessourceUtils.getFileURL(sitemapURI);
            // The temporary file is named after SITEMAP and is the download target for the next
            // call.
            File file = FileUtils.createTempFile(SITEMAP);
            try {
                // Logs a dedicated message before rethrowing so a network failure is told apart
                // from a malformed file; the outer catch still reports the step failure.
                RessourceUtils.download(url, file);
            } catch (Exception e) {
                logger.error(IMPOSSIBLE_DE_DOWNLOADER_LE_FICIHIER_SITEMAP_XML);
                throw e;
            }

            if (!FileUtils.isFileExist(file))
                throw new Exception(LE_FICHIER_SITEMAP_XML_TÉLÉCHARGÉ_EST_INVALIDE);

            // Lecture du fichier sitemap
            String content = FileReaderUtils.getContentFileReader(FileReaderUtils.getFileReader(file)).trim()
                    .replace(StringUtils.concat(" ", " "), "");

            // Vérification du namespace
            Pattern nsPattern = Pattern.compile(SITEMAP_NS_REGEX);
            // find() searches anywhere in the whole content, so the namespace may sit in any
            // attribute or position.
            Matcher nsMatcher = nsPattern.matcher(content);

            if (!nsMatcher.find())
                throw new Exception(NAMESPACE_ABSENT);

            // Vérification qu'au moins une ligne URL a la structure attendue
            Pattern urlStructureRegexPattern = Pattern.compile(SITEMAP_STRUCTURE_REGEX);
            // The content was trimmed and had double spaces removed before this, but tags
            // separated by newlines or single spaces still do not match the structure pattern.
            Matcher urlMatcher = urlStructureRegexPattern.matcher(content);

            // A single matching url entry is enough for success; other entries are not checked.
            if (!urlMatcher.find())
                throw new Exception(BAD_ELEMENTARY_STRUCTURE_FOR_SITEMAP_LINE);

        } catch (Exception e) {
            // Download, namespace and structure failures all land here and are reported under the
            // sitemap step text before being rethrown.
            handleExceptionForStepDefinitions(runContext, e, LANCER_L_URL_DU_SITEMAP);
            throw e;
        }
    }

    /**
     * Clicks the calendar entry after a three-second pause, then tells a new ProxyService to time
     * out calls whose path contains the next API segment.
     */
    @Then(NAVIGUER_VERS_CALENDRIER_EN_SIMULANT_UN_TIMEOUT)
    public void navigateToCalendarBlockingNextCall() throws Exception {
        try {
            Thread.sleep(3000);
            cliclOnMenuButton(navigationBloc.calendrierButton);
            ProxyService proxyService = new ProxyService();
            proxyService.timeoutResponseToServiceCall("/lvs-api/next/");
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, NAVIGUER_VERS_CALENDRIER_EN_SIMULANT_UN_TIMEOUT);
            throw e;
        }
    }


    /**
     * Clicks the calendar entry, then passes the empty next mock to callMock.
     */
    @Then(NAVIGUER_VERS_CALENDRIER_EN_SIMULANT_UNE_REPONSE_VIDE_SUR_NEXT)
    public void navigateToCalendarWithEmptyNextCall() throws Exception {
        try {
            Thread.sleep(3000);
            cliclOnMenuButton(navigationBloc.calendrierButton);
            this.callMock("mock/abp/body_next_empty.json");
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, NAVIGUER_VERS_CALENDRIER_EN_SIMULANT_UNE_REPONSE_VIDE_SUR_NEXT);
            throw e;
        }
    }

    /**
     * Despite acting on live calls, this step opens the calendar entry before passing both empty
     * live mocks through emptyLivesMock.
     */
    @Then(SIMULER_REPONSE_VIDE_SUR_APPELS_LIVE)
    public void simulateEmptyLiveCalls() throws Exception {
        try {
            Thread.sleep(3000);
            cliclOnMenuButton(navigationBloc.calendrierButton);
            this.emptyLivesMock();
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, SIMULER_REPONSE_VIDE_SUR_APPELS_LIVE);
            throw e;
        }
    }

    /**
     * Passes the current and then the delta empty mock to callMock, in that order; both homepage
     * and calendar steps reuse it.
     */
    private void emptyLivesMock() throws Exception {
        this.callMock("mock/abp/empty_current.json");
        this.callMock("mock/abp/empty_delta.json");
    }

    /**
     * Opens the homepage entry, then hands the empty current and delta mocks to emptyLivesMock.
     */
    @Then(NAVIGUER_VERS_HOMEPAGE_EN_SIMULANT_UNE_REPONSE_VIDE_SUR_APPELS_LIVE)
    public void navigateToHomeWithEmptyLiveCalls() throws Exception {
        try {
            Thread.sleep(3000);
            cliclOnMenuButton(navigationBloc.accueilButton);
            this.emptyLivesMock();
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, NAVIGUER_VERS_HOMEPAGE_EN_SIMULANT_UNE_REPONSE_VIDE_SUR_APPELS_LIVE);
            throw e;
        }
    }

    /**
     * Opens the homepage entry, then passes the empty best mock to callMock.
     */
    @Then(NAVIGUER_VERS_HOMEPAGE_EN_SIMULANT_UNE_REPONSE_VIDE_SUR_BEST)
    public void navigateToHomeWithEmptyBestCall() throws Exception {
        try {
            Thread.sleep(3000);
            cliclOnMenuButton(navigationBloc.accueilButton);
            this.callMock("mock/abp/empty_best.json");
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, NAVIGUER_VERS_HOMEPAGE_EN_SIMULANT_UNE_REPONSE_VIDE_SUR_BEST);
            throw e;
        }
    }

    /**
     * Opens the homepage entry, then passes the empty news mock to callMock.
     */
    @Then(NAVIGUER_VERS_HOMEPAGE_EN_SIMULANT_UNE_REPONSE_VIDE_SUR_NEWS)
    public void navigateToHomeWithEmptyNewsCall() throws Exception {
        try {
            Thread.sleep(3000);
            cliclOnMenuButton(navigationBloc.accueilButton);
            this.callMock("mock/abp/empty_news.json");
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, NAVIGUER_VERS_HOMEPAGE_EN_SIMULANT_UNE_REPONSE_VIDE_SUR_NEWS);
            throw e;
        }
    }

    /**
     * Clicks the sports menu button through cliclOnMenuButton even on web, then lets Sport choose
     * a sport before the empty next mock is passed to callMock.
     */
    @Then(NAVIGUER_VERS_UNE_PAGE_SPORT_EN_SIMULANT_UNE_REPONSE_VIDE_SUR_NEXT)
    public void navigateToSportWithEmptyNextCall() throws Exception {
        try {
            Thread.sleep(3000);
            cliclOnMenuButton(navigationBloc.sportsButton);
            Sport sport = new Sport(runContext);
            sport.choisirSport();
            this.callMock("mock/abp/body_next_empty.json");
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, NAVIGUER_VERS_UNE_PAGE_SPORT_EN_SIMULANT_UNE_REPONSE_VIDE_SUR_NEXT);
            throw e;
        }
    }

    /**
     * Opens the homepage entry, then passes the malformed best mock to callMock.
     */
    @Then(NAVIGUER_VERS_HOMEPAGE_EN_SIMULANT_UNE_REPONSE_BEST_AVEC_UN_JSON_INVALIDE)
    public void navigateToHomeWithIncorrectResponseBestCall() throws Exception {
        try {
            Thread.sleep(3000);
            cliclOnMenuButton(navigationBloc.accueilButton);
            this.callMock("mock/abp/incorrect_best.json");
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, NAVIGUER_VERS_HOMEPAGE_EN_SIMULANT_UNE_REPONSE_BEST_AVEC_UN_JSON_INVALIDE);
            throw e;
        }
    }

    /**
     * Opens the calendar entry, then passes the malformed next mock to callMock.
     */
    @Then(NAVIGUER_VERS_LA_PAGE_CALENDRIER_EN_SIMULANT_UNE_REPONSE_NEXT_AVEC_UN_JSON_INVALIDE)
    public void navigateToCalendartWithIncorrectResponseNextCall() throws Exception {
        try {
            Thread.sleep(3000);
            cliclOnMenuButton(navigationBloc.calendrierButton);
            this.callMock("mock/abp/next_incorrect.json");
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, NAVIGUER_VERS_LA_PAGE_CALENDRIER_EN_SIMULANT_UNE_REPONSE_NEXT_AVEC_UN_JSON_INVALIDE);
            throw e;
        }
    }

    /**
     * Call Mock service with mock json filename, when no file exists at that path
     *
     * @param filename - String: mock filename path
     * @throws Exception
     */
    private void callMock(String filename) throws Exception {
        // The proxy call runs only when FileUtils reports no file at filename; the content itself
        // is then read with RessourceUtils.getFileFromJar.
        if (!FileUtils.isFileExist(filename)) {
            ProxyService proxyService = new ProxyService();
            proxyService.builMockResponse("s-api/sportsbookdata/current/events/live/topmarket?", RessourceUtils.getFileFromJar(filename));
        }
    }

    /**
     * Retries the calendar click through loopOnWebElement with the second LOOP_TIMEOUT_IN_SECOND
     * value as its limit.
     */
    @And(OUVERTURE_CALENDRIER)
    public void ouvrirCalendrier() throws Exception {
        try {
            boolean isCalendarOpened = genericsMethods.loopOnWebElement("OUVERTURE CALENDRIER", "CLICK", navigationBloc.calendrierButton, Constants.LOOP_TIMEOUT_IN_SECOND[1]);
            // The result only picks the debug message; a false result does not throw, so the step
            // passes either way.
            if (isCalendarOpened) {
                logger.debug("CALENDAR OPENED");
            } else {
                logger.debug("CALENDAR NOT OPENDED");
            }
        } catch (Exception e) {
            // Records the exception and marks the failed step through genericsMethods directly
            // instead of handleExceptionForStepDefinitions, then rethrows.
            genericsMethods.addExceptionInTestRunContext(runContext, e);
            genericsMethods.getFailedStepDefinition(runContext, OUVERTURE_CALENDRIER);
            throw e;
        }
    }

    /**
     * Waits one second, then clicks the homepage button with clickElement on every platform,
     * skipping the web path that cliclOnMenuButton would choose.
     */
    @And(OUVERTURE_ACCUEIL)
    public void ouvrirAccueil() throws Exception {
        try {
            Thread.sleep(1000);
            genericsMethods.clickElement(this.navigationBloc.accueilButton);
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, OUVERTURE_ACCUEIL);
            throw e;
        }
    }

    /**
     * Opens the homepage entry, then passes the malformed current and delta mocks to callMock one
     * after the other.
     */
    @Then(NAVIGUER_VERS_HOMEPAGE_EN_SIMULANT_UNE_REPONSE_CURRENT_ET_UNE_REPONSE_DELTA_INVALIDES)
    public void navigateToHometWithIncorrectResponseLiveCalls() throws Exception {
        try {
            Thread.sleep(3000);
            cliclOnMenuButton(navigationBloc.accueilButton);
            this.callMock("mock/abp/current_incorrect.json");
            this.callMock("mock/abp/delta_incorrect.json");
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, NAVIGUER_VERS_HOMEPAGE_EN_SIMULANT_UNE_REPONSE_CURRENT_ET_UNE_REPONSE_DELTA_INVALIDES);
            throw e;
        }
    }


    /**
     * Opens the homepage entry rather than a live event, then passes the malformed ffl mock to
     * callMock.
     */
    @Then(CLIQUER_SUR_UN_LIVE_EN_SIMULANT_UNE_REPONSE_FFL_INVALIDE)
    public void navigateToLivetWithIncorrectResponseFflCall() throws Exception {
        try {
            Thread.sleep(3000);
            cliclOnMenuButton(navigationBloc.accueilButton);
            this.callMock("mock/abp/incorrect_ffl.json");
        } catch (Exception e) {
            handleExceptionForStepDefinitions(runContext, e, CLIQUER_SUR_UN_LIVE_EN_SIMULANT_UNE_REPONSE_FFL_INVALIDE);
            throw e;
        }
    }
}
