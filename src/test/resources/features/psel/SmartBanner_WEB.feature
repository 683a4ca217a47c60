# language: fr
Fonctionnalité: Smart banner du site PSEL

  Scénario: Le smart banner est affiché en haut de la page
    Soit Lancer site PSEL
    Quand Le smart banner en haut de la page PSEL est affiche
