/*
 * Holds a fixed JSON array, kept as a raw string, with one sample transaction for the history
 * search. Its object also carries keys that TransactionDto lacks, such as srcAccount, perDate,
 * accountType and paymentStatus.
 */
package com.norvivel.tara.data.transactions

/**
 * Mock response data for the transaction history search.
 */
class TransactionHistoryApiMock {
    companion object {
        /**
         * Triple quotes keep the JSON's quotes unescaped. The text opens with an array bracket, so
         * it parses as a list rather than a single object.
         */
        val getSearchResponse = """[
    {
        "paymentStatusCode": "waiting",
        "merchantTitle": "فروشگاه نمونه",
        "accountTitle": null,
        "srcAccount": null,
        "logoUrl": "https://media.example/download/1389036308-bd3740b0-3229-41d5-9470-57611bcf50e7",
        "traceNumber": "944cc387-8252-4772-9ec2-56a52279bcfb",
        "amount": 10,
        "referenceNumber": "990179204830",
        "date":1624038605681,
        "perDate": "۱۴۰۰/۰۳/۲۶،‏ ۱۴:۵۸:۴۲",
        "transactionType": "purchase",
        "id": 155,
        "accountTypeCode": null,
        "accessibleTypeCode": "online",
        "accessibleType": " آنلاین",
        "accountType": null,
        "paymentStatus": "در انتظار تایید"
    }
]"""
    }
}
