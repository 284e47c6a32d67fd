package widget;

/**
 * Text decorations the editor page reports at the cursor, by name, in its re-state:// URL.
 */
public enum DecorationType {
    /**
     * Renaming a constant breaks matching against the names the page sends.
     */
    BOLD, ITALIC, SUBSCRIPT, SUPERSCRIPT, STRIKETHROUGH, UNDERLINE, H1, H2, H3, H4, H5, H6,
    ORDEREDLIST, UNORDEREDLIST, JUSTIFYCENTER, JUSTIFYFULL, JUSTIFYLEFT, JUSTIFYRIGHT
}
