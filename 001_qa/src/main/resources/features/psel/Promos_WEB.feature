# language: fr
Fonctionnalité: Promotions du site PSEL

  Scénario: Le bouton Promos mène au classement des défis
    Soit Lancer site PSEL
    Quand Je clique sur le bouton Promos
    Alors Je vois le bloc "Mon classement"
