/*
 * Builds the ObjectBox store configuration for three entities: ListItemForHistoryEntity,
 * ListItemEntity and TabEntity. builder() first encodes the whole schema into bytes with getModel.
 * It then registers each entity's info object so the store can find that entity's class,
 * properties and cursor factory. The model bytes and the _ classes must carry the same entity and
 * property numbers.
 */
package cn.com.zenvoto.zhenhaolife.data.entity;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox {

    public static BoxStoreBuilder builder() {
        // getModel runs on every builder() call, so each builder gets freshly built model bytes.
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(ListItemForHistoryEntity_.__INSTANCE);
        builder.entity(ListItemEntity_.__INSTANCE);
        builder.entity(TabEntity_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // The 11 and its long repeat on entityBuilder.id for ListItemForHistoryEntity below, and 10
        // matches ListItemEntity_'s entity number. Change none of these pairs without its
        // counterparts.
        modelBuilder.lastEntityId(11, 4127029736481007307L);
        modelBuilder.lastIndexId(10, 1070849253526308440L);
        // The relation counter stays at 0 with a 0 uid, and none of the blocks below declares a
        // relation.
        modelBuilder.lastRelationId(0, 0L);
        // Each block from entity to entityDone lists one entity's properties. The number after each name
        // equals the second argument in that entity's _ class.
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ListItemForHistoryEntity");
        entityBuilder.id(11, 4127029736481007307L).lastPropertyId(21, 2201850750038280036L);
        entityBuilder.flags(1);
        // The second property argument is a type code, which can be read against the _ classes: 6
        // for long, 9 for String, 5 for int and 1 for boolean. Only the id column carries flags 1,
        // just as only its Property in the _ class passes true.
        entityBuilder.property("id", 6).id(1, 8305043768596193767L).flags(1);
        // Flags follow one pattern: non-id int, long and boolean columns carry 4, and a column
        // with an indexId adds 8. So the indexed long time below is 12, while the indexed String
        // targetId is just 8.
        entityBuilder.property("targetId", 9).id(2, 2191782507867403583L).flags(8).indexId(8, 1536444219472954644L);
        entityBuilder.property("time", 6).id(14, 5248430884421807067L).flags(12).indexId(9, 5370034285417951276L);
        entityBuilder.property("columnId", 9).id(20, 6696134473585457831L);
        entityBuilder.entityDone();
        ModelBuilder.EntityBuilder entityBuilder1 = modelBuilder.entity("ListItemEntity");
        // The pair on lastPropertyId equals androidSource's pair, and 30 is the highest property number in this
        // entity.
        entityBuilder1.id(10, 1303872253259088871L).lastPropertyId(30, 3012741725685040540L);
        entityBuilder1.flags(1);
        entityBuilder1.property("id", 6).id(1, 2004745747470470059L).flags(1);
        entityBuilder1.property("targetId", 9).id(2, 8792539344607377705L);
        entityBuilder1.property("name", 9).id(3, 744786253981722162L);
        entityBuilder1.property("picNum", 5).id(4, 7667914308819763278L).flags(4);
        entityBuilder1.property("imageUrl1", 9).id(5, 8292810442114338197L);
        entityBuilder1.property("imageUrl2", 9).id(6, 6385575993859491839L);
        entityBuilder1.property("imageUrl3", 9).id(7, 4540790093855974758L);
        entityBuilder1.property("commentNum", 5).id(8, 4645052529267523764L).flags(4);
        entityBuilder1.property("lookNum", 5).id(9, 8240434784737840720L).flags(4);
        entityBuilder1.property("shareNum", 5).id(10, 1427460679466598163L).flags(4);
        entityBuilder1.property("collectNum", 5).id(11, 6059681845825298241L).flags(4);
        entityBuilder1.property("androidSource", 9).id(30, 3012741725685040540L);
        // time is indexed in both entities but under different index numbers, 3 here and 9 above.
        // No two indexId pairs in the model share a number.
        entityBuilder1.property("time", 6).id(23, 5931638737169221877L).flags(12).indexId(3, 150543308671973462L);
        entityBuilder1.property("type", 5).id(13, 6011357685660466746L).flags(4);
        entityBuilder1.property("videoUrl", 9).id(14, 4994411943899900055L);
        entityBuilder1.property("videoTime", 9).id(21, 841691083487720754L);
        entityBuilder1.property("prizeNum", 5).id(16, 1194336121673741895L).flags(4);
        entityBuilder1.property("isPrize", 5).id(17, 9069538771449460883L).flags(4);
        entityBuilder1.property("columnId", 9).id(18, 5006301177369570998L).flags(8).indexId(5, 2338365984652586316L);
        entityBuilder1.property("isBanner", 1).id(19, 4673040625105219109L).flags(12).indexId(6, 5289479250830538015L);
        entityBuilder1.property("checked", 1).id(22, 6786041304077066575L).flags(4);
        entityBuilder1.property("headerText", 9).id(25, 2778691159538075435L);
        entityBuilder1.property("isTopicType", 5).id(29, 6557140719565153418L).flags(4);
        entityBuilder1.entityDone();
        ModelBuilder.EntityBuilder entityBuilder2 = modelBuilder.entity("TabEntity");
        // TabEntity is entity 7. Its lastPropertyId pair equals the pair of columnsId, which has
        // its highest property number, 15.
        entityBuilder2.id(7, 4944912992596962027L).lastPropertyId(15, 1506967448927126453L);
        entityBuilder2.flags(1);
        entityBuilder2.property("id", 6).id(1, 1045935080063842846L).flags(1);
        entityBuilder2.property("columnsId", 5).id(15, 1506967448927126453L).flags(4);
        entityBuilder2.property("parentId", 5).id(11, 304013765561365237L).flags(4);
        entityBuilder2.property("name", 9).id(12, 6002296841388046004L);
        entityBuilder2.property("num", 5).id(13, 2103684689212335930L).flags(4);
        entityBuilder2.entityDone();
        // build() turns the accumulated calls into the byte array that builder() passes to
        // BoxStoreBuilder.
        return modelBuilder.build();
    }
}
