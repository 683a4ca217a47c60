# language: fr
Fonctionnalité: Appels du site PSEL au back-end

  Scénario: La page d'accueil appelle le service des lives en cours
    Soit Lancer site PSEL
    Alors Arriver sur la homepage
    Et controler appel current
