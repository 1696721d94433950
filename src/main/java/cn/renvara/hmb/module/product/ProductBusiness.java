package cn.renvara.hmb.module.product;

public interface ProductBusiness {

    /**
     * 点击产品条目
     *
     * @param position 位置
     */
    void onClickProduct(int position);
}
