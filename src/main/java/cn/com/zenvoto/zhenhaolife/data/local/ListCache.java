/*
 * Caches server data in ObjectBox through BoxHelper: tabs per parent column, list items and
 * banners per column id, and a history of opened items. List items and banners share the
 * ListItemEntity box and are told apart by the isBanner flag, so each save replaces only its own
 * kind for a column. Banners are turned into ListItemEntity rows on save and rebuilt on read. Both
 * history saves upsert by targetId so one item keeps one row. All methods run synchronously on the
 * caller's thread.
 */
package cn.com.zenvoto.zhenhaolife.data.local;

import cn.com.zenvoto.zhenhaolife.data.entity.BannerEntity;
import cn.com.zenvoto.zhenhaolife.data.entity.ListItemEntity;
import cn.com.zenvoto.zhenhaolife.data.entity.ListItemEntity_;
import cn.com.zenvoto.zhenhaolife.data.entity.ListItemForHistoryEntity;
import cn.com.zenvoto.zhenhaolife.data.entity.ListItemForHistoryEntity_;
import cn.com.zenvoto.zhenhaolife.data.entity.TabEntity;
import cn.com.zenvoto.zhenhaolife.data.entity.TabEntity_;

import io.objectbox.Box;

import java.util.ArrayList;
import java.util.List;

public class ListCache {

    /**
     * 保存子nav
     *
     * @param parentId columnId
     */
    public static void saveTabs(List<TabEntity> subtitles, int parentId) {

        // Old tabs of this parent are deleted before the new ones are stored, so the saved list
        // replaces the previous set instead of adding to it.
        Box<TabEntity> box = BoxHelper.getTabBox();
        List<TabEntity> needDeletes = BoxHelper.getTabBox()
                .query().equal(TabEntity_.parentId, parentId).build().find();
        box.remove(needDeletes);

        for (TabEntity entity : subtitles) {
            // Stamping parentId here is what lets getTabs find these rows; for example, saving
            // three tabs for parent 5 deletes the old parent-5 rows, sets parentId 5 on all three
            // and puts them.
            entity.setParentId(parentId);
        }

        box.put(subtitles);
    }

    /**
     * 查询子nav
     *
     * @param parentId columnId
     */
    public static List<TabEntity> getTabs(int parentId) {
        // Returns an empty list when nothing is stored for this parent.
        return BoxHelper.getTabBox()
                .query().equal(TabEntity_.parentId, parentId).build().find();
    }


    /**
     * 保存某个列表
     * 注此方法不能用于存放banner
     *
     * @param items    数据列表
     */
    public static void saveListItems(List<ListItemEntity> items, String columnId) {
        // Unlike saveTabs this does not set columnId on the items, so each item must already carry
        // the same columnId for getListItems to find it.
        Box<ListItemEntity> box = BoxHelper.getListItemBox();
        // The isBanner false filter keeps banners of the same column from being wiped by a list
        // save.
        box.query()
                .equal(ListItemEntity_.columnId, columnId)
                .equal(ListItemEntity_.isBanner, false)
                .build()
                .remove(); // 先清空

        // An empty list leaves the column with no list rows at all.
        box.put(items);
    }

    /**
     * 查询数据列表
     */
    public static List<ListItemEntity> getListItems(String columnId) {
        // Banners stored under the same column are excluded by the isBanner filter.
        return BoxHelper.getListItemBox()
                .query()
                .equal(ListItemEntity_.columnId, columnId)
                .equal(ListItemEntity_.isBanner, false)
                .build()
                .find();
    }

    /**
     * 单独保存banner
     */
    public static void saveBanners(List<BannerEntity> banner, String columnId) {
        Box<ListItemEntity> box = BoxHelper.getListItemBox();
        // Deleting first means an empty banner list still clears the banners stored for the
        // column.
        box.query()
                .equal(ListItemEntity_.columnId, columnId)
                .equal(ListItemEntity_.isBanner, true)
                .build()
                .remove(); // 先清空

        if (banner.isEmpty()) {
            // Nothing is put for an empty list.
            return;
        }

        List<ListItemEntity> items = new ArrayList<>();
        for (int i = 0; i < banner.size(); i++) {
            BannerEntity bannerEntity = banner.get(i);
            // Only column, article id, picture url and name are copied into each row; every other
            // field keeps its default.
            ListItemEntity entity = new ListItemEntity();
            entity.setColumnId(columnId);
            // The article id is kept in targetId and turned back into text with String.valueOf in
            // getBanners.
            entity.setTargetId(bannerEntity.getArticleId());
            // The banner flag is what separates these rows from normal list items in the shared
            // box.
            entity.setBanner(true);
            entity.setImageUrl1(bannerEntity.getPicUrl());
            entity.setName(bannerEntity.getArticleName());
            items.add(entity);
        }
        box.put(items);
    }

    /**
     * 查询banner
     */
    public static List<BannerEntity> getBanners(String columnId) {
        // A new list is always returned, empty when no banner rows match.
        List<BannerEntity> banners = new ArrayList<>();
        List<ListItemEntity> items = BoxHelper.getListItemBox()
                .query()
                .equal(ListItemEntity_.columnId, columnId)
                .equal(ListItemEntity_.isBanner, true)
                .build()
                .find();

        if (items.isEmpty()) {
            return banners;
        }

        for (int i = 0; i < items.size(); i++) {
            BannerEntity bannerEntity = new BannerEntity();
            ListItemEntity entity = items.get(i);
            // Rebuilds each banner from the same three fields saveBanners wrote.
            bannerEntity.setArticleId(String.valueOf(entity.getTargetId()));
            bannerEntity.setPicUrl(entity.getImageUrl1());
            bannerEntity.setArticleName(entity.getName());
            banners.add(bannerEntity);
        }
        return banners;
    }

    /**
     * Builds a history copy and reuses the id of the first stored row with the same targetId, so
     * put overwrites that row; opening the same item twice leaves one history row.
     */
    public static void saveListItemToHistory(ListItemEntity entity) {
        ListItemForHistoryEntity entity1 = new ListItemForHistoryEntity(entity);
        List<ListItemForHistoryEntity> entities = BoxHelper
                .getHistoryBox()
                .query().equal(ListItemForHistoryEntity_.targetId, entity.getTargetId()).build().find();
        if (!entities.isEmpty()) {
            entity1.setId(entities.get(0).getId());
        }
        BoxHelper.getHistoryBox().put(entity1);
    }

    /**
     * Same upsert as saveListItemToHistory, keyed by the banner's article id.
     */
    public static void saveBannerToHistory(BannerEntity entity) {
        ListItemForHistoryEntity entity1 = new ListItemForHistoryEntity(entity);
        List<ListItemForHistoryEntity> entities = BoxHelper
                .getHistoryBox()
                .query().equal(ListItemForHistoryEntity_.targetId, entity.getArticleId()).build().find();
        if (!entities.isEmpty()) {
            entity1.setId(entities.get(0).getId());
        }
        BoxHelper.getHistoryBox().put(entity1);
    }
}
