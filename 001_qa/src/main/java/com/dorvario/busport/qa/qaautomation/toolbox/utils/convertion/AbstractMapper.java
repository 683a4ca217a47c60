package com.dorvario.busport.qa.qaautomation.toolbox.utils.convertion;

import java.text.MessageFormat;
import java.util.Arrays;

/**
 * AbstractMapper class.<br>
 * Mapping String to String or String to Object with use of ConvertionUtils.<br>
 */
public abstract class AbstractMapper {

    /**
     * Renvoie la chaine associée à la clé.
     */
    public abstract String getString(String key);

    /**
     * Produit une chaine suivant le modèle utilisera les paramètres envoyés pour cela.
     */
    public String getString(String key, Object... arguments) {
        // getString(key) supplies the pattern that is then filled with the arguments.
        try {
            MessageFormat mfmt = new MessageFormat(getString(key));
            return mfmt.format(arguments);
        } catch (IllegalArgumentException t) {
            return key + "[" + Arrays.toString(arguments) + "]";
        }
    }

    public Boolean getBoolean(String key) {
        // Text that is not recognised becomes false, not the default; see stringToBool.
        return ConvertionUtils.stringToBool(getString(key, "FALSE"), null);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return ConvertionUtils.stringToBool(getString(key, "FALSE"), defaultValue);
    }
}
