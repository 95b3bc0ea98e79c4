/*
 * Holds canned JSON text in a companion object, so callers read it without an instance.
 * getUserResponse follows the shape of BaseInfoDto: a user with a nested profile, then an
 * accountData array, and no options field.
 */
package com.norvivel.tara.data.profile

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class ProfileApiMock {
    companion object {
        /**
         * Both accounts share one field set and differ in balances, option visibility and card
         * colours. The first lists merchants as VISIBLE and uses one gradient colour for both
         * start and end. The second marks merchants INVISIBLE and has a two-colour gradient at
         * another angle. profile.defaultAccount equals the first entry's accountNumber, nickname
         * is null, and gender is the literal MALE, which matches the Gender constant name.
         */
        val getUserResponse =
            "{\n  \"user\": {\n    \"mobileNumber\": \"09120000000\",\n    \"nickname\": null,\n    \"profile\": {\n      \"name\": \"Test\",\n      \"family\": \"User\",\n      \"gender\": \"MALE\",\n      \"nationalCode\": \"0000000000\",\n      \"birthDate\": 704038881339,\n      \"defaultAccount\": \"0001000000001\"\n    }\n  },\n  \"accountData\": [\n    {\n      \"accountNumber\": \"0001000000001\",\n      \"accountTitle\": \"\u06a9\u06cc\u0641 \u0627\u0635\u0644\u06cc \u0646\u0645\u0648\u0646\u0647\",\n      \"accountType\": 0,\n      \"accountTypeTitle\": \"\u0646\u0642\u062f\u06cc\",\n      \"expirationDate\": 1626514069195,\n      \"groupCode\": \"0\",\n      \"balance\": 0,\n      \"availableBalance\": 0,\n      \"secret\": {\n        \"secret\": \"PLACEHOLDER_SECRET\",\n        \"expire\": 1655006040000\n      },\n      \"optionList\": [\n        {\n          \"key\": \"purchase\",\n          \"visibility\": \"VISIBLE\"\n        },\n        {\n          \"key\": \"merchants\",\n          \"visibility\": \"VISIBLE\"\n        }\n      ],\n      \"uiInfo\": {\n        \"textColor\": \"#FFFFFF\",\n        \"gradientStart\": \"#B36337\",\n        \"gradientEnd\": \"#B36337\",\n        \"gradientAngle\": 45,\n        \"orgLogoUrl\": \"https://cdn.example/media/logo-1\"\n      }\n    },\n    {\n      \"accountNumber\": \"0002000000002\",\n      \"accountTitle\": \"\u0627\u0631\u0632\u0627\u0642 \u067e\u0631\u0633\u0646\u0644 \u0646\u0645\u0648\u0646\u0647\",\n      \"accountType\": 0,\n      \"accountTypeTitle\": \"\u0646\u0642\u062f\u06cc\",\n      \"expirationDate\": 1626514069195,\n      \"groupCode\": \"75\",\n      \"balance\": 128775,\n      \"availableBalance\": 128775,\n      \"secret\": {\n        \"secret\": \"PLACEHOLDER_SECRET\",\n        \"expire\": 1655006040000\n      },\n      \"optionList\": [\n        {\n          \"key\": \"purchase\",\n          \"visibility\": \"VISIBLE\"\n        },\n        {\n          \"key\": \"merchants\",\n          \"visibility\": \"INVISIBLE\"\n        }\n      ],\n      \"uiInfo\": {\n        \"textColor\": \"#FFFFFF\",\n        \"gradientStart\": \"#5400CF\",\n        \"gradientEnd\": \"#C1BCFF\",\n        \"gradientAngle\": 60,\n        \"orgLogoUrl\": \"https://cdn.example/media/logo-2\"\n      }\n    }\n  ]\n}"

        val saveUserResponse = ""
    }
}
