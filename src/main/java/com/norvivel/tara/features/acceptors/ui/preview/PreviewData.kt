/*
 * Supplies fixed sample values for the acceptors UI models: categories, merchant and product
 * sliders, a festival slider, several banner layouts, shopping centers and business lines. Every
 * property is a val and every list comes from listOf, so nothing here changes after it is built.
 * Titles and names are Persian text, so anything drawn from these samples shows right-to-left
 * strings. Optional fields are filled unevenly on purpose across samples: some set, some null and
 * some empty strings. A renderer fed all of them therefore meets each of those cases.
 */
package com.norvivel.tara.features.acceptors.ui.preview

import com.norvivel.tara.data.merchants.redesign.TagItem
import com.norvivel.tara.features.acceptors.ui.model.BannerAction
import com.norvivel.tara.features.acceptors.ui.model.BannerUiModel
import com.norvivel.tara.features.acceptors.ui.model.BusinessLineUiModel
import com.norvivel.tara.features.acceptors.ui.model.FestivalProductSliderUiModel
import com.norvivel.tara.features.acceptors.ui.model.MerchantBusinessLinesUiModel
import com.norvivel.tara.features.acceptors.ui.model.MerchantCardUiModel
import com.norvivel.tara.features.acceptors.ui.model.MerchantSliderUiModel
import com.norvivel.tara.features.acceptors.ui.model.ProductCardUiModel
import com.norvivel.tara.features.acceptors.ui.model.ProductSliderUiModel
import com.norvivel.tara.features.acceptors.ui.model.ShoppingCenterCardUiModel
import com.norvivel.tara.features.acceptors.ui.model.ShoppingCenterMerchantUiModel
import com.norvivel.tara.features.acceptors.ui.model.ShoppingCenterUiModel

/**
 * A Kotlin object is built on first access, with its properties set in declaration order. Each
 * later read returns the same instances. Because it is internal, only code in the same module can
 * reach it.
 */
internal object PreviewData {
    /**
     * Only id, name and key carry values. Icons and images are empty and color is null, so a
     * preview must not rely on those fields.
     */
    val supermarketCategory = TagItem(
        id = 1L,
        name = "سوپرمارکت",
        key = "supermarket",
        lightIcon = "",
        darkIcon = "",
        lightImage = "",
        darkImage = "",
        color = null
    )

    /**
     * This follows the same pattern as supermarketCategory: only id, name and key are set. The ids
     * run 1 to 5 in declaration order, and each key is a lowercase ASCII word, while name carries
     * the display text.
     */
    val restaurantCategory = TagItem(
        id = 2L,
        name = "رستوران",
        key = "restaurant",
        lightIcon = "",
        darkIcon = "",
        lightImage = "",
        darkImage = "",
        color = null
    )

    /**
     * This is the third category, with id 3. Its icons and images are empty strings and its color
     * is null, like the others.
     */
    val clothingCategory = TagItem(
        id = 3L,
        name = "پوشاک",
        key = "clothing",
        lightIcon = "",
        darkIcon = "",
        lightImage = "",
        darkImage = "",
        color = null
    )

    /**
     * This is the fourth category, with id 4. Its name is the only multi-word display name among
     * the five categories except beautyCategory.
     */
    val digitalCategory = TagItem(
        id = 4L,
        name = "کالای دیجیتال",
        key = "digital",
        lightIcon = "",
        darkIcon = "",
        lightImage = "",
        darkImage = "",
        color = null
    )

    /**
     * This is the last category, with id 5. It ends the list built just below, so its index there
     * is 4.
     */
    val beautyCategory = TagItem(
        id = 5L,
        name = "آرایشی و بهداشتی",
        key = "beauty",
        lightIcon = "",
        darkIcon = "",
        lightImage = "",
        darkImage = "",
        color = null
    )

    /**
     * Object properties are set in declaration order, so this list must stay below the five
     * category vals it references. The order fixes id as index plus one. For example,
     * categories[2] is clothingCategory with id 3. A change to either the order or an id breaks
     * that match.
     */
    val categories = listOf(
        supermarketCategory,
        restaurantCategory,
        clothingCategory,
        digitalCategory,
        beautyCategory
    )

    /**
     * The third card has null cashbackPercent, so the slider covers a merchant without one. All four
     * cards share satisfactionScore 4.5.
     */
    val merchantSlider = MerchantSliderUiModel(
        title = "محبوب‌ترین‌ها",
        showMore = true,
        moreButtonTitle = "مشاهده همه",
        merchants = listOf(
            MerchantCardUiModel(
                id = 1L,
                title = "افق کوروش",
                subtitle = "سوپرمارکتی",
                imageUrl = "https://picsum.photos/200",
                cashbackPercent = 3.0,
                satisfactionScore = 4.5
            ),
            MerchantCardUiModel(
                id = 2L,
                title = "بیمه دات کام",
                subtitle = "سلامت",
                imageUrl = "https://picsum.photos/201",
                cashbackPercent = 5.0,
                satisfactionScore = 4.5
            ),
            MerchantCardUiModel(
                id = 3L,
                title = "تپسی",
                subtitle = "سفر و گردشگری",
                imageUrl = "https://picsum.photos/202",
                cashbackPercent = null,
                satisfactionScore = 4.5
            ),
            MerchantCardUiModel(
                id = 4L,
                title = "هایپر فامیلی",
                subtitle = "سوپرمارکتی",
                imageUrl = "https://picsum.photos/203",
                cashbackPercent = 2.0,
                satisfactionScore = 4.5
            )
        )
    )

    /**
     * Product ids restart at 1 in each list, so they are unique only within a list. The first
     * product has full pricing. The second has null originalPrice and discountPercent, leaving
     * only a final price. Missing images, logos and product links here are empty strings, not null.
     */
    val productSlider = ProductSliderUiModel(
        title = "پیشنهاد برای شما",
        showMore = true,
        moreButtonTitle = "مشاهده همه",
        products = listOf(
            ProductCardUiModel(
                id = 1L,
                imageUrl = "",
                merchantName = "افق کوروش",
                merchantLogoUrl = "",
                title = "کفش نایکی مدل Air Max 2025",
                finalPrice = 2_833_000L,
                originalPrice = 3_250_000L,
                discountPercent = 25,
                hasDiscount = true,
                available = true,
                productUrl = ""
            ),
            ProductCardUiModel(
                id = 2L,
                imageUrl = "",
                merchantName = "دیجی کالا",
                merchantLogoUrl = "",
                title = "هدفون AirPods Max",
                finalPrice = 2_833_000L,
                originalPrice = null,
                discountPercent = null,
                hasDiscount = false,
                available = true,
                productUrl = ""
            )
        )
    )

    /**
     * backgroundColor uses the "#RRGGBB" form. Every image, merchant logo and product link is null
     * here, the opposite of productSlider's empty strings. The final prices are fixed values, not
     * computed from originalPrice and discountPercent.
     */
    val festivalProductSlider = FestivalProductSliderUiModel(
        title = "پیشنهاد روز",
        imageUrl = null,
        backgroundColor = "#000000",
        showMore = true,
        moreButtonTitle = "مشاهده همه",
        products = listOf(
            ProductCardUiModel(
                id = 1L,
                imageUrl = null,
                merchantName = "تپسی",
                merchantLogoUrl = null,
                title = "کفش چرمی مردانه Abtin Lace",
                finalPrice = 9_096_000L,
                originalPrice = 12_144_000L,
                discountPercent = 25,
                hasDiscount = true,
                available = true,
                productUrl = null
            ),
            ProductCardUiModel(
                id = 2L,
                imageUrl = null,
                merchantName = "دیجی‌کالا",
                merchantLogoUrl = null,
                title = "هدفون بی‌سیم AirPods Max",
                finalPrice = 7_800_000L,
                originalPrice = 9_500_000L,
                discountPercent = 18,
                hasDiscount = true,
                available = true,
                productUrl = null
            ),
            ProductCardUiModel(
                id = 3L,
                imageUrl = null,
                merchantName = "اسنپ",
                merchantLogoUrl = null,
                title = "کوله‌پشتی مسافرتی",
                finalPrice = 2_450_000L,
                originalPrice = 3_000_000L,
                discountPercent = 18,
                hasDiscount = true,
                available = true,
                productUrl = null
            )
        )
    )

    /**
     * This has the same imageUrl and DeepLink action as fullWidthBanner, and only the title
     * differs. Any difference between the two on screen therefore comes from the layout that draws
     * them, not from the data.
     */
    val singleBannerSmall = BannerUiModel(
        title = "لنالیدی",
        imageUrl = "https://media.example/images-1785744870032.jpeg",
        action = BannerAction.DeepLink("https://lenalady.ir/")
    )

    /**
     * Its field values match singleBannerSmall except for title, so the two share one image and
     * one deep-link target.
     */
    val fullWidthBanner = BannerUiModel(
        title = "بنر تمام عرض",
        imageUrl = "https://media.example/images-1785744870032.jpeg",
        action = BannerAction.DeepLink("https://lenalady.ir/")
    )

    /**
     * This list has two banners, and both carry ProductList(7L). Tapping either one therefore
     * yields the same action argument, and only the title and image tell them apart.
     */
    val twinBannerLarge = listOf(
        BannerUiModel(
            title = "بنر ۱",
            imageUrl = "https://media.example/rec1-1786181555876.png",
            action = BannerAction.ProductList(7L)
        ),
        BannerUiModel(
            title = "بنر ۲",
            imageUrl = "https://media.example/large1-1786181570632.png",
            action = BannerAction.ProductList(7L)
        )
    )

    /**
     * Each entry has the same title, image and ProductList(7L) action as the entry at the same
     * position in twinBannerLarge. This gives the medium and large twin layouts identical input.
     */
    val twinBannerMedium = listOf(
        BannerUiModel(
            title = "بنر ۱",
            imageUrl = "https://media.example/rec1-1786181555876.png",
            action = BannerAction.ProductList(7L)
        ),
        BannerUiModel(
            title = "بنر ۲",
            imageUrl = "https://media.example/large1-1786181570632.png",
            action = BannerAction.ProductList(7L)
        )
    )

    /**
     * All three banners have a null imageUrl and a null action. This covers a slider whose items
     * have no image to load and nothing to do when tapped. Only the titles differ.
     */
    val bannerSlider = listOf(
        BannerUiModel(title = "صبح تارا", imageUrl = null, action = null),
        BannerUiModel(title = "جی کافه", imageUrl = null, action = null),
        BannerUiModel(title = "بنر سوم", imageUrl = null, action = null)
    )

    /**
     * merchantCount takes the values 3, 108 and 12, covering one- to three-digit counts. Merchant
     * icons mix URLs and empty strings. Merchant ids 1 to 6 are unique across all three centers.
     */
    val shoppingCenters = ShoppingCenterUiModel(
        title = "مراکز خرید",
        showMore = true,
        moreButtonTitle = "مشاهده همه",
        centers = listOf(
            ShoppingCenterCardUiModel(
                id = 15L,
                name = "ایران مال",
                coverImageUrl = "https://media.example/Untitled-1759577732803.png",
                merchantCount = 3,
                merchants = listOf(
                    ShoppingCenterMerchantUiModel(1L, "https://media.example/Merchant_3.png", "افق کوروش"),
                    ShoppingCenterMerchantUiModel(2L, "", "های‌مارت")
                )
            ),
            ShoppingCenterCardUiModel(
                id = 20L,
                name = "علی مال",
                coverImageUrl = "https://media.example/darya-1785239789676.png",
                merchantCount = 108,
                merchants = listOf(
                    ShoppingCenterMerchantUiModel(3L, "", "لوگو حضوری"),
                    ShoppingCenterMerchantUiModel(4L, "https://media.example/Merchant_3.png", "های‌مارت ایلداری")
                )
            ),
            ShoppingCenterCardUiModel(
                id = 21L,
                name = "اپال",
                coverImageUrl = "https://media.example/Untitled-1759577732803.png",
                merchantCount = 12,
                merchants = listOf(
                    ShoppingCenterMerchantUiModel(5L, "", "فروشگاه اول"),
                    ShoppingCenterMerchantUiModel(6L, "", "فروشگاه دوم")
                )
            )
        )
    )

    /**
     * There are five items, with ids 1, 2, 3, 6 and 7, so the ids skip 4 and 5. Each item's url
     * ends in a businessTypeId query parameter equal to its own id. For example, the item with id
     * 6 carries businessTypeId=6. Changing an id without changing its url breaks that match.
     */
    val merchantBusinessLines = MerchantBusinessLinesUiModel(
        title = "تپسی فود",
        logoUrl = "https://media.example/Vector-1786265967442.png",
        items = listOf(
            BusinessLineUiModel(
                id = 1L,
                title = "رستوران",
                iconUrl = "https://media.example/restaurant.png",
                url = "https://tapsi.food/business-lines?businessTypeId=1"
            ),
            BusinessLineUiModel(
                id = 2L,
                title = "کافه",
                iconUrl = "https://media.example/Cafe.png",
                url = "https://tapsi.food/business-lines?businessTypeId=2"
            ),
            BusinessLineUiModel(
                id = 3L,
                title = "نانوایی",
                iconUrl = "https://media.example/Nan.png",
                url = "https://tapsi.food/business-lines?businessTypeId=3"
            ),
            BusinessLineUiModel(
                id = 6L,
                title = "میوه",
                iconUrl = "https://media.example/Miveh.png",
                url = "https://tapsi.food/business-lines?businessTypeId=6"
            ),
            BusinessLineUiModel(
                id = 7L,
                title = "آبمیوه بستنی",
                iconUrl = "https://media.example/Bastani.png",
                url = "https://tapsi.food/business-lines?businessTypeId=7"
            )
        )
    )
}
