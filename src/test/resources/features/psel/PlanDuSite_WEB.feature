# language: fr
Fonctionnalité: Plan du site dans le footer du site PSEL

  Scénario: Le footer affiche le titre du plan du site
    Soit Lancer site PSEL
    Quand Je visualise le footer
    Alors Je vois affiche le label "footer.plan_site"
