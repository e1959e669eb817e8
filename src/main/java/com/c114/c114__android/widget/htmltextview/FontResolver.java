package com.c114.c114__android.widget.htmltextview;

/**
 * Interface to implement if you want to enable custom fonts
 */
public interface FontResolver {

    /**
     * Named lookup. The methods below return the generic families.
     */
    FontFamily getFont(String name);

    FontFamily getDefaultFont();

    FontFamily getMonoSpaceFont();

    FontFamily getSansSerifFont();

    FontFamily getSerifFont();
}
