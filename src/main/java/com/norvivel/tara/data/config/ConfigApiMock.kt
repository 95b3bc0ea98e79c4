/*
 * Holds a canned JSON reply for the app-scope config request: a top-level array of entries shaped
 * like the ones ConfigDeserializer reads one at a time. Each entry carries an id, key, group and a
 * value object whose fields depend on the group. Together they cover the merchants, timeLimits,
 * accountServices, appUpdate and params branches of that deserializer. The class has no behaviour
 * of its own; the string is only data.
 */
package com.norvivel.tara.data.config

/**
 * The class itself holds nothing. The data lives in the companion, so it is read as
 * ConfigApiMock.getScopeResponse without creating an instance.
 */
class ConfigApiMock {
    /**
     * In every entry, the title, reVersion and scopeValue fields have no counterpart property in
     * ConfigDto, and Gson drops unknown names by default.
     */
    companion object {
        val getScopeResponse =
            "[\n" +
                    "  {\n" +
                    "    \"id\": 15,\n" +
                    "    \"title\": null,\n" +
                    "    \"key\": \"online\",\n" +
                    "    \"value\": {\n" +
                    "      \"iconURL\": \"http://\",\n" +
                    "      \"title\": \"پذیرندگان آنلاین\",\n" +
                    "      \"subtitle\": \"بیش از 1000 پذیرنده آنلاین\",\n" +
                    "      \"description\": \"کسب\\u200Cو\\u200Cکارهای اینترنتی طرف قرارداد با نمونه که با مراجعه به وبسایت آن\\u200Cها، می\\u200Cتوانید از خدمات ارائه شده استفاده کنید\"\n" +
                    "    },\n" +
                    "    \"valueType\": 1,\n" +
                    "    \"group\": \"merchants\",\n" +
                    "    \"scope\": \"app\",\n" +
                    "    \"build\": \"1\",\n" +
                    "    \"reVersion\": \"1\",\n" +
                    "    \"scopeValue\": \"android\"\n" +
                    "  },\n" + "  {\n" +
                    "    \"id\": 6,\n" +
                    "    \"title\": null,\n" +
                    "    \"key\": \"timers\",\n" +
                    "    \"value\": {\n" +
                    "      \"totpTimeLimit\": 120,\n" +
                    "      \"onlinePaymentTimeLimit\": 600\n" +
                    "    },\n" +
                    "    \"valueType\": 1,\n" +
                    "    \"group\": \"timeLimits\",\n" +
                    "    \"scope\": \"app\",\n" +
                    "    \"build\": \"1\",\n" +
                    "    \"reVersion\": \"1\",\n" +
                    "    \"scopeValue\": \"android\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"id\": 7,\n" +
                    "    \"title\": null,\n" +
                    "    \"key\": \"purchase\",\n" +
                    "    \"value\": {\n" +
                    "      \"iconURL\": \"http://\",\n" +
                    "      \"title\": \"خرید\",\n" +
                    "      \"subtitle\": \" بارکد خرید از فروشگاه های طرف قرارداد\",\n" +
                    "      \"visibility\": \"visible\"\n" +
                    "    },\n" +
                    "    \"valueType\": 1,\n" +
                    "    \"group\": \"accountServices\",\n" +
                    "    \"scope\": \"app\",\n" +
                    "    \"build\": \"1\",\n" +
                    "    \"reVersion\": \"1\",\n" +
                    "    \"scopeValue\": \"android\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"id\": 8,\n" +
                    "    \"title\": null,\n" +
                    "    \"key\": \"merchants\",\n" +
                    "    \"value\": {\n" +
                    "      \"iconURL\": \"http://\",\n" +
                    "      \"title\": \"کسب و کارها\",\n" +
                    "      \"subtitle\": \" مشاهده لیست کسب و کارهای طرف قرارداد\",\n" +
                    "      \"visibility\": \"visible\"\n" +
                    "    },\n" +
                    "    \"valueType\": 1,\n" +
                    "    \"group\": \"accountServices\",\n" +
                    "    \"scope\": \"app\",\n" +
                    "    \"build\": \"1\",\n" +
                    "    \"reVersion\": \"1\",\n" +
                    "    \"scopeValue\": \"android\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"id\": 4,\n" +
                    "    \"title\": null,\n" +
                    "    \"key\": \"lastVersion\",\n" +
                    "    \"value\": {\n" +
                    "      \"downloadURL\": \"http://update.example/download\",\n" +
                    "      \"buildNumber\": 2,\n" +
                    "      \"versionName\": \"1.2.1\",\n" +
                    "      \"type\": \"optional\",\n" +
                    "      \"changeLog\": [\n" +
                    "        \"نسخه آزمایش 1\",\n" +
                    "        \"ویژگی های برنامه  \"\n" +
                    "      ]\n" +
                    "    },\n" +
                    "    \"valueType\": 1,\n" +
                    "    \"group\": \"appUpdate\",\n" +
                    "    \"scope\": \"app\",\n" +
                    "    \"build\": \"1\",\n" +
                    "    \"reVersion\": \"1\",\n" +
                    "    \"scopeValue\": \"android\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"id\": 18,\n" +
                    "    \"title\": null,\n" +
                    "    \"key\": \"offline\",\n" +
                    "    \"value\": {\n" +
                    "      \"iconURL\": \"http://\",\n" +
                    "      \"title\": \"پذیرندگان حضوری\",\n" +
                    "      \"subtitle\": \"بیش از 1000 پذیرنده حضوری در سراسر کشور\",\n" +
                    "      \"description\": \"کسب\\u200Cو\\u200Cکارهای طرف قرارداد با نمونه که با مراجعه حضوری، می\\u200Cتوانید از خدمات ارائه شده استفاده کنید\"\n" +
                    "    },\n" +
                    "    \"valueType\": 1,\n" +
                    "    \"group\": \"merchants\",\n" +
                    "    \"scope\": \"app\",\n" +
                    "    \"build\": \"1\",\n" +
                    "    \"reVersion\": \"1\",\n" +
                    "    \"scopeValue\": \"android\"\n" +
                    "  },\n" +
                    "  {\n" +
                    "    \"id\": 21,\n" +
                    "    \"title\": null,\n" +
                    "    \"key\": \"limits\",\n" +
                    "    \"value\": {\n" +
                    "      \"totpWindowSize\": 7\n" +
                    "    },\n" +
                    "    \"valueType\": 1,\n" +
                    "    \"group\": \"params\",\n" +
                    "    \"scope\": \"app\",\n" +
                    "    \"build\": \"1\",\n" +
                    "    \"reVersion\": \"1\",\n" +
                    "    \"scopeValue\": \"android\"\n" +
                    "  }\n" +
                    "]"
    }
}
