/*
 * Single-method callback that receives an image URL string on a click.
 */
package widget;

public interface OnImageClickListener {
    void onImageClick(String imageUrl);
}
