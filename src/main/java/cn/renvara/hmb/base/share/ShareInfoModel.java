/*
 * Carries share text, image and link values copied field by field from a ShareEntity, ready for
 * MrShare.setShareInfo.
 */
package cn.renvara.hmb.base.share;

import com.bralano.domain.model.share.ShareEntity;

/**
 * 分享内容
 */

public class ShareInfoModel
{
    /**
     * 图片
     */
    public String mImageUrl;

    /**
     * 链接
     */
    public String mLinkUrl;

    /**
     * 文章内容
     */
    public String mContent;

    /**
     * 标题
     */
    public String mTitle;

    /**
     * 类型
     */
    public String mType;

    /**
     * The entity is read without a null check, so passing null throws NullPointerException.
     */
    public ShareInfoModel(ShareEntity shareEntity) {
        this.mImageUrl = shareEntity.logo;
        this.mLinkUrl = shareEntity.url;
        this.mContent = shareEntity.desc;
        this.mTitle = shareEntity.title;
        this.mType = shareEntity.type;
    }
}
