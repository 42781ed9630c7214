/*
 * Holds the category reply as three nested levels. Each list entry has id, name and type and holds
 * two_list entries, and those may hold three_list leaves with a picture. Every level implements
 * Serializable so a whole category can go into a Bundle. Any new nested type must implement it
 * too, or writing a category with its children throws NotSerializableException.
 */
package com.zalsalix.yiqilai.entry;

import java.io.Serializable;
import java.util.List;

/**
 * 分类: categories, each with its second level and, for type other than "2", a third level.
 * Serializable, so a category can go into fragment arguments.
 */
public class ClassificationBean implements Serializable {

    /**
     * Field and type share the name list; the element type is the nested class
     * ClassificationBean.list, not java.util.List.
     */
    private List<list> list;

    public List<list> getList() {
        return list;
    }

    public void setList(List<list> list) {
        this.list = list;
    }

    /**
     * Java resolves the bare name list inside this class to this nested type, so code outside must
     * write ClassificationBean.list.
     */
    public static class list implements Serializable {

        private String id;
        private String name;
        /**
         * A String, so a test for "2" needs "2".equals(type); == would compare references.
         */
        private String type;
        /**
         * Second-level entries in reply order, typed list.two_list.
         */
        private List<two_list> two_list;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<two_list> getTwo_list() {
            return two_list;
        }

        public void setTwo_list(List<two_list> two_list) {
            this.two_list = two_list;
        }

        /**
         * One second-level entry: a name, a link and an optional third level.
         */
        public static class two_list implements Serializable {

            private String name;
            private String web_url;
            /**
             * Read only for categories whose type is not "2".
             */
            private List<three_list> three_list;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getWeb_url() {
                return web_url;
            }

            public void setWeb_url(String web_url) {
                this.web_url = web_url;
            }

            public List<three_list> getThree_list() {
                return three_list;
            }

            public void setThree_list(List<three_list> three_list) {
                this.three_list = three_list;
            }

            /**
             * Leaf level: name, picture and link, with nothing beneath.
             */
            public static class three_list implements Serializable {

                private String name;
                private String pic;
                private String web_url;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getPic() {
                    return pic;
                }

                public void setPic(String pic) {
                    this.pic = pic;
                }

                public String getWeb_url() {
                    return web_url;
                }

                public void setWeb_url(String web_url) {
                    this.web_url = web_url;
                }
            }
        }
    }
}
