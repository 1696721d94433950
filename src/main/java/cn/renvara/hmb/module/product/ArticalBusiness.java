/*
 * Callback for a tap on the article at a given list position.
 */
package cn.renvara.hmb.module.product;

public interface ArticalBusiness {
    void onClickArtical(int position);
}
