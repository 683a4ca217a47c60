# language: fr
Fonctionnalité: Footer du site PSEL

  Scénario: Le footer affiche les moyens de paiement, les réseaux sociaux et le jeu responsable
    Soit Lancer site PSEL
    Quand Je visualise le footer
    Alors Je vois affiche le picto "Visa"
    Et Je vois affiche le picto "Facebook"
    Et Je vois affiche le label "Jeu Responsable"
    Et Je vois affiche le label "Contactez nous"
    Et Je relance le site
    Alors Je visualise le footer
