package com.dorvario.busport.qa.qaautomation.messaging.entity;

/**
 * Désigne l'implémentation du service d'envoi
 *
 */
public enum SenderEngine {
    /**
     * Each value needs a case in MessageSenderProvider, or it throws NoSuchElementException.
     */
    JAVA_APACHE_MAIL, SLACK
}
