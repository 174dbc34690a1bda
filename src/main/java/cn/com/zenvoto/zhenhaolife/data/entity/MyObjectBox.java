package cn.com.zenvoto.zhenhaolife.data.entity;

import io.objectbox.b_2;
import io.objectbox.g;

/**
 * Registers the three entity descriptions and builds the model bytes those descriptions must agree
 * with.
 */
public class MyObjectBox {

    public static b_2 builder() {
        b_2 builder = new b_2(getModel());
        // Every entity listed in getModel has a registration here. Adding an entity needs both.
        builder.a(ListItemForHistoryEntity_.__INSTANCE);
        builder.a(ListItemEntity_.__INSTANCE);
        builder.a(TabEntity_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        g modelBuilder = new g();
        // The 11 and its long repeat on entityBuilder.j for ListItemForHistoryEntity below, and 10
        // matches ListItemEntity_'s entity number. Change none of these pairs without its
        // counterparts.
        modelBuilder.g(11, 4127029736481007307L);
        modelBuilder.h(10, 1070849253526308440L);
        modelBuilder.i(0, 0L);
        // Each block from ik to QS lists one entity's properties. The number after each name
        // equals the second argument in that entity's _ class.
        g.a_2 entityBuilder = modelBuilder.ik("ListItemForHistoryEntity");
        entityBuilder.j(11, 4127029736481007307L).k(21, 2201850750038280036L);
        entityBuilder.it(1);
        entityBuilder.Y("id", 6).l(1, 8305043768596193767L).iu(5);
        entityBuilder.Y("targetId", 9).l(2, 2191782507867403583L).iu(8).m(8, 1536444219472954644L);
        entityBuilder.Y("time", 6).l(14, 5248430884421807067L).iu(12).m(9, 5370034285417951276L);
        entityBuilder.Y("columnId", 9).l(20, 6696134473585457831L);
        entityBuilder.QS();
        g.a_2 entityBuilder1 = modelBuilder.ik("ListItemEntity");
        // The pair on k equals androidSource's pair, and 30 is the highest property number in this
        // entity.
        entityBuilder1.j(10, 1303872253259088871L).k(30, 3012741725685040540L);
        entityBuilder1.it(1);
        entityBuilder1.Y("id", 6).l(1, 2004745747470470059L).iu(5);
        entityBuilder1.Y("targetId", 9).l(2, 8792539344607377705L);
        entityBuilder1.Y("name", 9).l(3, 744786253981722162L);
        entityBuilder1.Y("picNum", 5).l(4, 7667914308819763278L).iu(4);
        entityBuilder1.Y("imageUrl1", 9).l(5, 8292810442114338197L);
        entityBuilder1.Y("imageUrl2", 9).l(6, 6385575993859491839L);
        entityBuilder1.Y("imageUrl3", 9).l(7, 4540790093855974758L);
        entityBuilder1.Y("commentNum", 5).l(8, 4645052529267523764L).iu(4);
        entityBuilder1.Y("lookNum", 5).l(9, 8240434784737840720L).iu(4);
        entityBuilder1.Y("shareNum", 5).l(10, 1427460679466598163L).iu(4);
        entityBuilder1.Y("collectNum", 5).l(11, 6059681845825298241L).iu(4);
        // androidSource sits eleventh in the list but carries 30. Position in the list and number
        // are independent.
        entityBuilder1.Y("androidSource", 9).l(30, 3012741725685040540L);
        entityBuilder1.Y("time", 6).l(23, 5931638737169221877L).iu(12).m(3, 150543308671973462L);
        entityBuilder1.Y("type", 5).l(13, 6011357685660466746L).iu(4);
        entityBuilder1.Y("videoUrl", 9).l(14, 4994411943899900055L);
        entityBuilder1.Y("videoTime", 9).l(21, 841691083487720754L);
        entityBuilder1.Y("prizeNum", 5).l(16, 1194336121673741895L).iu(4);
        entityBuilder1.Y("isPrize", 5).l(17, 9069538771449460883L).iu(4);
        entityBuilder1.Y("columnId", 9).l(18, 5006301177369570998L).iu(8).m(5, 2338365984652586316L);
        entityBuilder1.Y("isBanner", 1).l(19, 4673040625105219109L).iu(12).m(6, 5289479250830538015L);
        entityBuilder1.Y("checked", 1).l(22, 6786041304077066575L).iu(4);
        entityBuilder1.Y("headerText", 9).l(25, 2778691159538075435L);
        entityBuilder1.Y("isTopicType", 5).l(29, 6557140719565153418L).iu(4);
        entityBuilder1.QS();
        g.a_2 entityBuilder2 = modelBuilder.ik("TabEntity");
        entityBuilder2.j(7, 4944912992596962027L).k(15, 1506967448927126453L);
        entityBuilder2.it(1);
        entityBuilder2.Y("id", 6).l(1, 1045935080063842846L).iu(5);
        entityBuilder2.Y("columnsId", 5).l(15, 1506967448927126453L).iu(4);
        entityBuilder2.Y("parentId", 5).l(11, 304013765561365237L).iu(4);
        entityBuilder2.Y("name", 9).l(12, 6002296841388046004L);
        entityBuilder2.Y("num", 5).l(13, 2103684689212335930L).iu(4);
        entityBuilder2.QS();
        return modelBuilder.QP();
    }
}
