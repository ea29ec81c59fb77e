function() {
    var imgs = document.getElementsByTagName("img");
    var num = imgs.length;
    for (var i = 0; i < imgs.length; i++) {
        imgs[i].index = i;
        imgs[i].onclick = function() {
            window.webImgInterface.imgClicked(num, this.index + 1, this.src);
        };
    }
}
