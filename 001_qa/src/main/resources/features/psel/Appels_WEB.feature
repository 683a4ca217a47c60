# language: fr
Fonctionnalité: Appels de la page d'accueil

  Scénario: token, adverts, current et next
    Soit Lancer site PSEL
    Alors controler appel token
    Et controler appel advert
    Et controler appel current
    Et controler appel next
