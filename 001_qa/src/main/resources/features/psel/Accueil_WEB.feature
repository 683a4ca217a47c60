# language: fr
Fonctionnalité: Page d'accueil du site PSEL

  Scénario: Le header, le carrousel, les accès rapides et le panier sont affichés
    Soit Lancer site PSEL
    Alors Arriver sur la homepage
    Et La Homepage s affiche
    Et Je visualise le header
    Et Je vois le carrousel sur la homepage
    Et Je constate la presence du bloc "quick.acces_rapide"
