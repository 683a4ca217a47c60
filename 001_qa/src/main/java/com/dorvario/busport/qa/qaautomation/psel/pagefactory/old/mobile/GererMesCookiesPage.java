package com.dorvario.busport.qa.qaautomation.psel.pagefactory.old.mobile;

import io.appium.java_client.pagefactory.AppiumFieldDecorator;
import io.appium.java_client.pagefactory.iOSXCUITFindBy;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.PageFactory;

/**
 * iOS-only page. Most fields match by accessibility id equal to the exact displayed French text.
 * Apostrophes must match character for character: the labels use the curly ’, while
 * fonctionnementServicesText uses a straight apostrophe in "d'en". The four switch xpaths are
 * absolute paths from the "En Ligne" application node. They differ only in the second
 * XCUIElementTypeOther index: 1 for audience, 2 for personalisation, 3 for advertising, 4 for
 * pushes. Reordering the sections or changing the view nesting makes them select the wrong switch
 * or nothing. contenuApplicationSwitch matches the personalisation description text, not a switch.
 * The toggle itself is personalisationSwitch. The "Fonctionnement de nos services" section has no
 * switch field, which fits its "Toujours actifs" label.
 */
public class GererMesCookiesPage {

    /**
     * The title is matched in uppercase with an accented É, exactly as displayed.
     */
    @iOSXCUITFindBy(id = "GÉRER MES COOKIES")
    public WebElement gererMesCookiesText;

    /**
     * The id includes the trailing " !" with its space, so trimming or editing the sentence breaks
     * the lookup.
     */
    @iOSXCUITFindBy(id = "Si vous souhaitez bénéficier de la meilleure expérience Parions Sport en Ligne, vous pouvez accepter les cookies ci-dessous !")
    public WebElement accepterCookiesText;

    //Mesure d’audience et amélioration des contenus
    @iOSXCUITFindBy(id = "Mesure d’audience et amélioration des contenus")
    public WebElement mesureAudienceLabel;

    //Switch Mesure d’audience et amélioration des contenus
    @iOSXCUITFindBy(xpath = "//XCUIElementTypeApplication[@name=\"En Ligne\"]/XCUIElementTypeWindow[1]/XCUIElementTypeOther/XCUIElementTypeOther/XCUIElementTypeOther/XCUIElementTypeOther/XCUIElementTypeOther/XCUIElementTypeScrollView/XCUIElementTypeOther[1]/XCUIElementTypeOther[1]/XCUIElementTypeOther[1]/XCUIElementTypeSwitch")
    public WebElement mesureAudienceSwitch;

    //Ces cookies sont utilisés pour mesurer l’audience de notre application et la performance de nos opérations marketing afin d’améliorer les contenus et services pour l’ensemble des utilisateurs.
    @iOSXCUITFindBy(id = "Ces cookies sont utilisés pour mesurer l’audience de notre application et la performance de nos opérations marketing afin d’améliorer les contenus et services pour l’ensemble des utilisateurs.")
    public WebElement mesureAudienceText;

    //Personnalisation de l’expérience Parions Sport en Ligne
    @iOSXCUITFindBy(id = "Personnalisation de l’expérience Parions Sport en Ligne")
    public WebElement personalisationExperienceLabel;

    //Switch Personnalisation de l’expérience Parions Sport en Ligne
    @iOSXCUITFindBy(xpath = "//XCUIElementTypeApplication[@name=\"En Ligne\"]/XCUIElementTypeWindow[1]/XCUIElementTypeOther/XCUIElementTypeOther/XCUIElementTypeOther/XCUIElementTypeOther/XCUIElementTypeOther/XCUIElementTypeScrollView/XCUIElementTypeOther[1]/XCUIElementTypeOther[2]/XCUIElementTypeOther[1]/XCUIElementTypeSwitch")
    public WebElement personalisationSwitch;

    //Ces cookies sont utilisés pour adapter le contenu de notre application selon vos parcours et vos attentes.
    @iOSXCUITFindBy(id = "Ces cookies sont utilisés pour adapter le contenu de notre application selon vos parcours et vos attentes.")
    public WebElement contenuApplicationSwitch;

    //Optimisation de la publicité
    @iOSXCUITFindBy(id = "Optimisation de la publicité")
    public WebElement optimisationPubiliciteLabel;

    //Switch Optimisation de la publicité
    @iOSXCUITFindBy(xpath = "//XCUIElementTypeApplication[@name=\"En Ligne\"]/XCUIElementTypeWindow[1]/XCUIElementTypeOther/XCUIElementTypeOther/XCUIElementTypeOther/XCUIElementTypeOther/XCUIElementTypeOther/XCUIElementTypeScrollView/XCUIElementTypeOther[1]/XCUIElementTypeOther[3]/XCUIElementTypeOther[1]/XCUIElementTypeSwitch")
    public WebElement optimisationPubSwitch;

    //Ces cookies sont utilisés pour vous proposer des publicités adaptées à vos centres d’intérêt sur des sites ou applications tiers, limiter le nombre de fois où vous voyez une même annonce et garantir la sécurité de diffusion de nos annonces.
    @iOSXCUITFindBy(id = "Ces cookies sont utilisés pour vous proposer des publicités adaptées à vos centres d’intérêt sur des sites ou applications tiers, limiter le nombre de fois où vous voyez une même annonce et garantir la sécurité de diffusion de nos annonces.")
    public WebElement optimisationPubiliciteText;

    //Adaptation des pushs
    @iOSXCUITFindBy(id = "Adaptation des pushs")
    public WebElement adaptationPushLabel;

    //Switch Adaptation des pushs
    @iOSXCUITFindBy(xpath = "//XCUIElementTypeApplication[@name=\"En Ligne\"]/XCUIElementTypeWindow[1]/XCUIElementTypeOther/XCUIElementTypeOther/XCUIElementTypeOther/XCUIElementTypeOther/XCUIElementTypeOther/XCUIElementTypeScrollView/XCUIElementTypeOther[1]/XCUIElementTypeOther[4]/XCUIElementTypeOther[1]/XCUIElementTypeSwitch")
    public WebElement adaptationPushSwitch;

    //ces cookies sont utilisés pour améliorer la pertinence des pushs notification sur nos sites et applications en fonction de votre parcours et de votre profil.
    @iOSXCUITFindBy(id = "Ces cookies sont utilisés pour améliorer la pertinence des pushs notification sur nos sites et applications en fonction de votre parcours et de votre profil.")
    public WebElement adaptationPushText;

    //Fonctionnement de nos services
    @iOSXCUITFindBy(id = "Fonctionnement de nos services")
    public WebElement fonctionnementServicesLabel;

    //Toujours actifs
    @iOSXCUITFindBy(id = "Toujours actifs")
    public WebElement toujoursActifsText;

    //Ces cookies sont strictement nécessaires au fonctionnement de nos sites et applications. Ils vous permettent de naviguer sur nos espaces digitaux et d'en utiliser les fonctionnalités de façon optimale et sécurisée.
    @iOSXCUITFindBy(id = "Ces cookies sont strictement nécessaires au fonctionnement de nos sites et applications. Ils vous permettent de naviguer sur nos espaces digitaux et d'en utiliser les fonctionnalités de façon optimale et sécurisée.")
    public WebElement fonctionnementServicesText;

    //Consulter la Charte Vie Privée de Parions Sport en Ligne et de nos partenaires
    @iOSXCUITFindBy(id = "Consulter la Charte Vie Privée de Parions Sport en Ligne et de nos partenaires")
    public WebElement consulterCharteViePriveeText;

    //Charte Vie Privée link
    @iOSXCUITFindBy(id = "Charte Vie Privée")
    public WebElement consulterCharteViePriveeLink;

    //nos partenaires link
    @iOSXCUITFindBy(id = "nos partenaires")
    public WebElement nosPartenairesLink;

    //VALIDER MES CHOIX
    @iOSXCUITFindBy(id = "VALIDER MES CHOIX")
    public WebElement validerMesChoixButton;

    //REFUSER TOUT
    @iOSXCUITFindBy(id = "REFUSER TOUT")
    public WebElement refuserToutButton;

    //ACCEPTER TOUT
    @iOSXCUITFindBy(id = "ACCEPTER TOUT")
    public WebElement accepterButton;

    //Votre identifiant de consentement :
    @iOSXCUITFindBy(id = "Votre identifiant de consentement :")
    public WebElement identifiantConsentement;



    /**
     * Elements are looked up lazily on first use, so the screen need not be shown when this runs.
     */
    public GererMesCookiesPage(WebDriver driver) {
        PageFactory.initElements(new AppiumFieldDecorator(driver), this);
    }

}
