package com.solratix.articles;

import com.google.gson.Gson;
import com.solratix.model.ArticleItem;

/** Articles for the viewer tests, parsed by Gson as the app parses its feeds. */
final class ArticleJson {

    /** Header image H, author, a paragraph with a link, body image B and H again (new caption). */
    static final String RICH = "{id:'a1',title:'Floods close roads',type:'article',cardType:'news',"
            + "pubDate:'2025-03-14T12:00:00Z',summary:' Rain cut off three towns. ',"
            + "header:{image:{imageUrlTemplate:'file:///img/h-{width}.png',caption:'cap h',width:64,height:36}},"
            + "author:{name:'Maya',bio:'Correspondent',imageUrl:'file:///img/maya.png'},"
            + "links:{shortUrl:'https://storage.example/s/a1'},body:["
            + "{type:'paragraph',content:[{type:'text',text:'Crews worked as'},"
            + "{type:'link',text:'the weather service',url:'https://storage.example/weather'}]},"
            + "{type:'image',content:[],image:{imageUrlTemplate:'file:///img/b.png',caption:'cap b',width:1,height:1}},"
            + "{type:'image',content:[],image:{imageUrlTemplate:'file:///img/h-{width}.png',caption:'cap h2',width:64,height:36}}]}";

    static ArticleItem article(String json) {
        return new Gson().fromJson(json, ArticleItem.class);
    }

    /** A plain article with only a title and one paragraph. */
    static ArticleItem plain(String id) {
        return article("{id:'" + id + "',title:'Title " + id + "',type:'article',cardType:'news',"
                + "pubDate:'2025-03-14T12:00:00Z',links:{shortUrl:'https://storage.example/s/" + id + "'},"
                + "body:[{type:'paragraph',content:[{type:'text',text:'Text " + id + "'}]}]}");
    }

    private ArticleJson() {
    }
}
